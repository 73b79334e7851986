package com.bravator.sdk.protocol.socket;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * Opens the sockets of the engine: "udp" sends one packet a datagram, "tcp" puts the packet's
 * length, a 4-byte int, before each packet.
 */
public class WQSocketFactory {
	/**
	 * Below RetryTask's 3000 ms, so that a lost reply frees the receive thread before the next try.
	 */
	static final int READ_TIMEOUT = 2000;

	public static IMySocket getSocket(String type, InetAddress address, int port) throws IOException {
		if ("tcp".equals(type)) {
			final Socket socket = new Socket();
			socket.connect(new InetSocketAddress(address, port), READ_TIMEOUT);
			socket.setSoTimeout(READ_TIMEOUT);
			final DataOutputStream out = new DataOutputStream(socket.getOutputStream());
			final DataInputStream in = new DataInputStream(socket.getInputStream());
			return new IMySocket() {
				public void send(byte[] data) throws IOException {
					out.writeInt(data.length);
					out.write(data);
					out.flush();
				}

				public void recv(byte[] buf) throws IOException {
					in.readFully(buf, 0, in.readInt());
				}
			};
		}
		final DatagramSocket socket = new DatagramSocket();
		socket.connect(address, port);
		socket.setSoTimeout(READ_TIMEOUT);
		return new IMySocket() {
			public void send(byte[] data) throws IOException {
				socket.send(new DatagramPacket(data, data.length));
			}

			public void recv(byte[] buf) throws IOException {
				socket.receive(new DatagramPacket(buf, buf.length));
			}
		};
	}
}
