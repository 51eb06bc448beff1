package com.mbridge.msdk.nativex.view;

import com.mbridge.msdk.foundation.tools.LogUtil;

import java.util.TimerTask;

// Hides the pause view of the player when the timer fires.
final class GonePauseViewTask extends TimerTask {
	final MediaViewPlayerView view;
	
	GonePauseViewTask(MediaViewPlayerView view) {
		this.view = view;
	}

	@Override
	public final void run() {
		// An exception escaping run() would terminate the Timer thread, so everything is caught
		// and logged.
		try {
			view.gonePauseView();
		} catch (Throwable e) {
			LogUtil.error("MediaViewPlayerView", e.getMessage(), e);
		}

	}

}
