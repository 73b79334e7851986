/*
 * A plain stand-in of the ad server at sdk-server.example, for the tests and the start only: the
 * ad service itself is not rebuilt. It listens on 127.0.0.1, UDP 23925 and TCP 62539 (each TCP
 * packet behind its length as a 4-byte int), reads packets with the client's own WQTransferData
 * and answers from what it receives: a HELLO gets a fresh session id, a CMD of a session it does
 * not know gets ERROR 33, app settings, ads (numbered, made from the request) and offline counts
 * get their replies, and user actions are recorded. A test may make it forget its sessions or
 * leave the next packets unanswered.
 */
package adserver;

import com.bravator.sdk.protocol.cmd.WQCMDGenerator;
import com.bravator.sdk.protocol.cmd.WQCmdContentBase;
import com.bravator.sdk.protocol.cmd.WQCommandContent;
import com.bravator.sdk.protocol.cmd.WQErrorContent;
import com.bravator.sdk.protocol.cmd.WQGlobal.WQ_NET_CMD_CMD_CODE;
import com.bravator.sdk.protocol.cmd.WQGlobal.WQ_NET_CMD_CODE;
import com.bravator.sdk.protocol.cmd.WQTransferData;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

public class AdServerStub {
	public static final int UDP_PORT = 23925, TCP_PORT = 62539;
	private static AdServerStub running;

	private final DatagramSocket udp;
	private final ServerSocket tcp;
	private final Random random = new Random();
	private final Set<String> sessions = new HashSet<String>();
	/** Each packet received, as "udp HELLO", "tcp enum_CMD_GET_AD" and so on. */
	private final List<String> received = new ArrayList<String>();
	private final List<String> userActions = new ArrayList<String>();
	private final List<String> offlineCounts = new ArrayList<String>();
	private int adNumber;
	private int unanswered;

	/** The one stand-in of this process, started on its first call. */
	public static synchronized AdServerStub start() throws IOException {
		if (running == null) {
			running = new AdServerStub();
		}
		return running;
	}

	private AdServerStub() throws IOException {
		InetAddress loopback = InetAddress.getByAddress(new byte[] { 127, 0, 0, 1 });
		udp = new DatagramSocket(UDP_PORT, loopback);
		tcp = new ServerSocket();
		tcp.setReuseAddress(true);
		tcp.bind(new InetSocketAddress(loopback, TCP_PORT));
		daemon(new Runnable() {
			public void run() {
				serveUdp();
			}
		});
		daemon(new Runnable() {
			public void run() {
				acceptTcp();
			}
		});
	}

	private static void daemon(Runnable r) {
		Thread t = new Thread(r, "AdServerStub");
		t.setDaemon(true);
		t.start();
	}

	private void serveUdp() {
		byte[] buf = new byte[0xFFFF];
		while (true) {
			try {
				DatagramPacket packet = new DatagramPacket(buf, buf.length);
				udp.receive(packet);
				byte[] reply = answer("udp", new WQTransferData(buf));
				if (reply != null) {
					udp.send(new DatagramPacket(reply, reply.length, packet.getSocketAddress()));
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	private void acceptTcp() {
		while (true) {
			try {
				final Socket socket = tcp.accept();
				daemon(new Runnable() {
					public void run() {
						serveTcp(socket);
					}
				});
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	private void serveTcp(Socket socket) {
		try {
			DataInputStream in = new DataInputStream(socket.getInputStream());
			DataOutputStream out = new DataOutputStream(socket.getOutputStream());
			while (true) {
				byte[] packet = new byte[in.readInt()];
				in.readFully(packet);
				byte[] reply = answer("tcp", new WQTransferData(packet));
				if (reply != null) {
					out.writeInt(reply.length);
					out.write(reply);
					out.flush();
				}
			}
		} catch (IOException closed) {
			// the client went away
		}
	}

	private synchronized byte[] answer(String transport, WQTransferData request) {
		WQCmdContentBase content = request.getCmdContent();
		boolean isCmd = request.getCMDCode() == WQ_NET_CMD_CODE.enum_CMD.getValue();
		WQ_NET_CMD_CMD_CODE code = isCmd ? ((WQCommandContent) content).getCmdCode() : null;
		received.add(transport + " " + (isCmd ? code.name() : "HELLO"));
		if (unanswered > 0) {
			unanswered--;
			return null;
		}
		WQTransferData reply = new WQTransferData();
		reply.copyInfo(request);
		String session = request.getSessionID();
		if (!isCmd) {
			session = Long.toHexString(random.nextLong());
			sessions.add(session);
			reply.setSessionID(session);
			reply.importCMDContent(WQCMDGenerator.GenHello(session));
		} else if (!sessions.contains(session)) {
			reply.importCMDContent(new WQErrorContent(WQErrorContent.SESSION_UNKNOWN, "session unknown"));
		} else if (code == WQ_NET_CMD_CMD_CODE.enum_CMD_USER_ACTION) {
			userActions.add(content.getText());
			return null;
		} else if (code == WQ_NET_CMD_CMD_CODE.enum_CMD_CLIENT_APP_SETTING) {
			reply.importCMDContent(WQCMDGenerator.GenCMD(code, "refresh=60;session=" + session));
		} else if (code == WQ_NET_CMD_CMD_CODE.enum_CMD_OFFLINE_AD_COUNT) {
			offlineCounts.add(content.getText());
			reply.importCMDContent(WQCMDGenerator.GenCMD(code, "counted"));
		} else {
			String asked = content.getText().replaceAll("<\\?[^>]*\\?>|<[^>]*>", " ").trim().replaceAll("\\s+", " ");
			reply.importCMDContent(WQCMDGenerator.GenCMD(code, "广告 " + (++adNumber) + ": " + asked));
		}
		return reply.getCmd();
	}

	public synchronized void forgetSessions() {
		sessions.clear();
	}

	public synchronized void leaveUnanswered(int packets) {
		unanswered = packets;
	}

	public synchronized List<String> received() {
		return new ArrayList<String>(received);
	}

	public synchronized List<String> userActions() {
		return new ArrayList<String>(userActions);
	}

	public synchronized List<String> offlineCounts() {
		return new ArrayList<String>(offlineCounts);
	}
}
