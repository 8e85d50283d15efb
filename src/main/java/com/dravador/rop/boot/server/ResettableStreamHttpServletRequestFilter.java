package com.dravador.rop.boot.server;

import java.io.IOException;

import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpFilter;
import javax.servlet.http.HttpServletRequest;

import org.springframework.web.multipart.MultipartResolver;

/**
 * Lets downstream code re-read non-multipart HTTP request bodies.
 */
public class ResettableStreamHttpServletRequestFilter extends HttpFilter {

	private static final long serialVersionUID = 1L;
	
	transient MultipartResolver multipartResolver;
	
	public ResettableStreamHttpServletRequestFilter(MultipartResolver multipartResolver) {
		this.multipartResolver = multipartResolver;
	}

	public void destroy() {}

	public void init(FilterConfig filterConfig) throws ServletException {}
	
	public void doFilter(ServletRequest servletRequest, ServletResponse servletResponse, FilterChain filterChain) 
			throws IOException, ServletException {
		// Requests that are not HTTP get no wrapper and pass through unchanged.
		var wrappedRequest = servletRequest instanceof HttpServletRequest request ? new ResettableStreamHttpServletRequest(request) : null;
		// Multipart requests stay unwrapped, so their bodies are not buffered whole in memory and
		// the multipart parser reads the original stream.
		if (wrappedRequest != null && !multipartResolver.isMultipart(wrappedRequest)) 
			filterChain.doFilter(wrappedRequest, servletResponse);
		else filterChain.doFilter(servletRequest, servletResponse);
	}

}
