/*
 * Wraps a servlet request so its body can be read repeatedly: the first getInputStream call
 * buffers the whole body in memory, and each call returns a new stream starting from the buffer's
 * beginning.
 */
package com.dravador.rop.boot.server;

import java.io.ByteArrayInputStream;
import java.io.IOException;

import javax.servlet.ReadListener;
import javax.servlet.ServletInputStream;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletRequestWrapper;

public class ResettableStreamHttpServletRequest extends HttpServletRequestWrapper {

	/**
	 * Null until the first read, then shared by every later stream.
	 */
	byte[] body;

	public ResettableStreamHttpServletRequest(HttpServletRequest request) {
		super(request);
	}

	public ServletInputStream getInputStream() throws IOException {
		if (body == null)
			body = getRequest().getInputStream().readAllBytes();
		var input = new ByteArrayInputStream(body);
		return new ServletInputStream() {
			public int read() {
				return input.read();
			}
			public boolean isFinished() {
				return input.available() == 0;
			}
			public boolean isReady() {
				return true;
			}
			public void setReadListener(ReadListener listener) {}
		};
	}

}
