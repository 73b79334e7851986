package com.bravator.sdk.protocol;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.bravator.sdk.protocol.socket.IMySocket;
import com.bravator.sdk.protocol.socket.WQSocketFactory;

import java.io.IOException;
import java.net.InetAddress;
import java.util.TimerTask;
import java.util.concurrent.CountDownLatch;

/**
 * Owns the socket and the send looper, and starts a separate receive thread with its own looper,
 * so a blocking recv never stalls sending.
 */
public class WQSDKEngineThread extends Thread {
	private final static byte[] magicPrefix = { (byte) 0xc0, (byte) 0xa8, 0x1,
			(byte) 0x83 }, magicSuffix = { 0x3b, 0x29, 0x27, 0x5d };
	IMySocket socket;
	/**
	 * 0xFFFF bytes, the largest UDP payload, so one recv always fits a whole datagram.
	 */
	byte[] recvBuf = new byte[0xFFFF];
	WQHandler wqHandler;
	boolean tcpConnected;
	/**
	 * Zero-length array used only as a monitor between the send and receive threads.
	 */
	byte[] syncLock = new byte[0];
	Handler recvHandler, sendHandler;
	/** Counted down once the receive thread has made recvHandler. */
	final CountDownLatch recvReady = new CountDownLatch(1);
	Message lastMessage;
	TimerTask retryTask;

	/**
	 * The receive thread starts before this thread runs, so recvHandler and sendHandler may both
	 * still be null for a short time.
	 */
	public WQSDKEngineThread(WQHandler wqhandler) throws IOException {
		this.wqHandler = wqhandler;
		this.openSocket();
		WQRecvThread recvThread = new WQRecvThread(this);
		recvThread.start();
	}

	/**
	 * Open a socket by using UDP protocol
	 * 
	 * @throws IOException
	 */
	final void openSocket() throws IOException {
		socket = WQSocketFactory.getSocket("udp", InetAddress.getByName("sdk-server.example"), 23925);
	}

	public void initialState() {
		wqHandler.iTryTimes = 0;
	}

	@Override
	public void run() {
		// sendHandler exists only after the looper is prepared here; callers must wait for
		// setSendHandler, which comes only once the receive thread is ready too, since a send
		// made without recvHandler is never read back.
		Looper.prepare();
		sendHandler = new SendHandler(this);
		try {
			recvReady.await();
		} catch (InterruptedException e) {
			return;
		}
		this.wqHandler.setSendHandler(sendHandler);
		Looper.loop();
	}

	public static class WQRecvThread extends Thread {
		WQSDKEngineThread engine;

		public WQRecvThread(WQSDKEngineThread engine) {
			this.engine = engine;
		}

		@Override
		public void run() {
			Looper.prepare();
			engine.recvHandler = new RecvHandler(this);
			engine.recvReady.countDown();
			Looper.loop();
		}
	}
}
