/*
 * Declares an empty interface with no methods for implementing classes.
 */
package com.dravador.rop.core.signer;

public interface Signer {}
