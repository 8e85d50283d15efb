/*
 * Adds client duties to the core signer: signing an outgoing request, and checking a response
 * against a given signature and timestamp.
 */
package com.dravador.rop.client;

import com.dravador.rop.core.signer.Signer;

import org.nutz.http.Response;

public interface ClientSigner extends Signer {
    String sign(String method, String appKey, String secret, String timestamp, ROPRequest request);

    boolean verification(Response response, String secret, String signature, String timestamp);
}
