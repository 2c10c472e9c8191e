/*
 * Part of the GL device stand-in (see README): GLES20 draws nothing here. It hands out object
 * names and answers the status queries that libGDX makes with success, so shaders, textures,
 * SpriteBatch and ShapeRenderer can be made. It replaces Robolectric's own shadow of GLES20.
 */
package com.synoza.host;

import android.opengl.GLES20;

import java.nio.IntBuffer;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(GLES20.class)
public class ShadowGLES20 {
	private static int names = 0;

	@Implementation
	protected static int glCreateShader(int type) {
		return ++names;
	}

	@Implementation
	protected static int glCreateProgram() {
		return ++names;
	}

	@Implementation
	protected static void glGetShaderiv(int shader, int pname, IntBuffer params) {
		params.put(params.position(), pname == GLES20.GL_COMPILE_STATUS ? GLES20.GL_TRUE : 0);
	}

	@Implementation
	protected static void glGetProgramiv(int program, int pname, IntBuffer params) {
		params.put(params.position(), pname == GLES20.GL_LINK_STATUS ? GLES20.GL_TRUE : 0);
	}

	/** No extensions; a plain OpenGL ES 2.0. */
	@Implementation
	protected static String glGetString(int name) {
		return name == GLES20.GL_VERSION ? "OpenGL ES 2.0" : "";
	}

	@Implementation
	protected static void glGenTextures(int n, IntBuffer textures) {
		Generate(n, textures);
	}

	@Implementation
	protected static void glGenBuffers(int n, IntBuffer buffers) {
		Generate(n, buffers);
	}

	private static void Generate(int n, IntBuffer out) {
		for (int i = 0; i < n; i++)
			out.put(out.position() + i, ++names);
	}
}
