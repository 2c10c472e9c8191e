/*
 * Part of the GL device stand-in (see README): there is no EGL here, so libGDX's check for
 * OpenGL ES 2.0 answers yes.
 */
package com.synoza.host;

import com.badlogic.gdx.backends.android.AndroidGraphics;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(AndroidGraphics.class)
public class ShadowAndroidGraphics {
	@Implementation
	protected boolean checkGL20() {
		return true;
	}
}
