/*
 * Shares a message: StartFacebook with a picture path, Send as text only.
 */
package com.synoza.system;

public interface IShare {
	public void StartFacebook(String message, String picPath);
	public void Send(String message);
}
