package com.bravator.sdk.protocol.socket;

import java.io.IOException;

/**
 * A connection to the ad server that carries whole packets.
 */
public interface IMySocket {
	void send(byte[] data) throws IOException;

	/** Fills buf with the next packet. */
	void recv(byte[] buf) throws IOException;
}
