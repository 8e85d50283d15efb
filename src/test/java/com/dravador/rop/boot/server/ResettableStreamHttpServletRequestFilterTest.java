/*
 * Checks that the filter passes the chain a request whose body can be read twice, while multipart
 * requests pass through unwrapped.
 */
package com.dravador.rop.boot.server;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.springframework.mock.web.MockFilterChain;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.web.multipart.support.StandardServletMultipartResolver;

public class ResettableStreamHttpServletRequestFilterTest {

	@Test
	public void rereadsBodyUnlessMultipart() throws Exception {
		var filter = new ResettableStreamHttpServletRequestFilter(new StandardServletMultipartResolver());
		var request = new MockHttpServletRequest("POST", "/");
		var response = new MockHttpServletResponse();
		request.setContent("body".getBytes());
		var chain = new MockFilterChain();
		filter.doFilter(request, response, chain);
		// Each pass opens a new stream, so both reads must return the full body.
		for (var i = 0; i < 2; i++)
			assertEquals("body", new String(chain.getRequest().getInputStream().readAllBytes()));
		// Marking the same request as multipart should make the filter skip wrapping.
		request.setContentType("multipart/form-data");
		// Clears the request recorded by the first doFilter so the second one can be checked.
		chain.reset();
		filter.doFilter(request, response, chain);
		assertEquals(request, chain.getRequest());
	}

}
