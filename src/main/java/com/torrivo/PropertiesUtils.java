/*
 * Loads config.properties from the classpath root into a new Properties object on every call. An
 * IOException while reading is logged under Constants.TT_GAME_NAME, and the keys read so far,
 * possibly none, are returned.
 */
package com.torrivo;

import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Reads the per-package config, config.properties, shipped with the app.
 */
public class PropertiesUtils {

    public static Properties getProperties() {
        Properties properties = new Properties();
        try (InputStream in = PropertiesUtils.class.getResourceAsStream("/config.properties")) {
            properties.load(in);
        } catch (IOException e) {
            Log.e(Constants.TT_GAME_NAME, "config.properties can't be read", e);
        }
        return properties;
    }
}
