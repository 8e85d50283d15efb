/*
 * Marks the core key pair fetcher contract for client use, adding no members of its own.
 */
package com.dravador.rop.client;

import com.dravador.rop.core.signer.KeyPairFetcher;

public interface ClientKeyPairFetcher extends KeyPairFetcher {
}
