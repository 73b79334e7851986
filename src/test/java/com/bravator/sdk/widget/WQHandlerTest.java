/*
 * Exercises WQHandler against the in-process AdServerStub: sessions, status changes, resends
 * moving from UDP to TCP, and ads reaching the WQCommunicator callback. Handlers are built as
 * ADView builds them, with a callback that appends each ad's text to the synchronized ads list.
 * Several calls finish on other threads, so tests poll shared state with waitFor.
 * AdServerStub.start returns one process-wide server, so tests read received() from a "before"
 * offset rather than from zero.
 */
package com.bravator.sdk.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import adserver.AdServerStub;

import android.os.Looper;

import abc.cr.MainActivity;
import abc.cr.R;

import com.bravator.sdk.protocol.WQCommunicator;
import com.bravator.sdk.protocol.WQHandler;
import com.bravator.sdk.protocol.WQHandler.HANDLER_STATUS;
import com.bravator.sdk.protocol.cmd.WQCMDGenerator;
import com.bravator.sdk.protocol.cmd.WQTransferData;
import com.bravator.sdk.protocol.entity.WQAdEntity;
import com.bravator.sdk.protocol.socket.IMySocket;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/** The ad client against the server stand-in, through WQHandler as ADView joins it. */
@RunWith(RobolectricTestRunner.class)
public class WQHandlerTest {
	/**
	 * The server strips the declaration and tags from the request, so ads asked for with these
	 * settings read like "广告 3: test".
	 */
	private static final String SETTINGS = "<?xml version=\"1.0\" encoding=\"utf-8\"?><app><package>test</package></app>";
	private AdServerStub server;
	/**
	 * Synchronized because the callback can run on a thread other than the test's, as in the tests
	 * that request from started threads.
	 */
	private final List<String> ads = Collections.synchronizedList(new ArrayList<String>());

	@Before
	public void startServer() throws Exception {
		// Returns the same running server every time, so its sessions and records carry over
		// between tests.
		server = AdServerStub.start();
	}

	@Test
	public void aScreensAdViewShowsTheAdSentForItsSettings() throws Exception {
		final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		assertTrue(waitFor(new Callable<Boolean>() {
			public Boolean call() {
				// Robolectric's main looper is paused, so its posted tasks must be run before the
				// ad text can show in the view.
				shadowOf(Looper.getMainLooper()).idle();
				return ((android.widget.TextView) activity.findViewById(R.id.adview)).getText().toString()
						.matches("广告 \\d+: abc\\.cr banner");
			}
		}));
	}

	@Test
	public void sayHelloGetsASessionAndTheBareFormNeedsAStoredParameter() throws Exception {
		WQHandler handler = newHandler();
		// Fails until a parameter has been stored; the call on the next line stores SETTINGS for
		// later bare calls.
		assertFalse(handler.SAY_HELLO());
		assertTrue(handler.SAY_HELLO(SETTINGS));
		assertEquals(HANDLER_STATUS.CONNECTED, handler.mHandlerStatus);
		String first = handler.mTransferData.getSessionID();
		assertNotEquals("", first);
		assertTrue(handler.SAY_HELLO());
		// Each HELLO gets a new random hex session id from the server.
		assertNotEquals(first, handler.mTransferData.getSessionID());
		assertEquals(HANDLER_STATUS.CONNECTED, handler.mHandlerStatus);
	}

	@Test
	public void eachHandlerWaitsForItsOwnAppSettings() throws Exception {
		final WQHandler first = newHandler(), second = newHandler();
		assertTrue(first.SAY_HELLO(SETTINGS) && second.SAY_HELLO(SETTINGS));
		final int before = server.received().size();
		// Drops the next packet, which is the first handler's app-setting request. The second
		// handler must still get its reply, proving it does not wait on the first handler's reply.
		server.leaveUnanswered(1);
		final String[] firstSettings = new String[1];
		Thread firstRefresh = started(new Runnable() {
			public void run() {
				firstSettings[0] = first.refreshAppSetting(SETTINGS);
			}
		});
		// Ensures the dropped request has arrived before the second handler sends its own.
		assertTrue(waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return server.received().size() > before;
			}
		}));
		assertNotEquals("", second.refreshAppSetting(SETTINGS));
		firstRefresh.join(10 * 1000);
		// The expected text comes from a later answered resend, made with the first handler's own
		// session.
		assertEquals("refresh=60;session=" + first.mTransferData.getSessionID(), firstSettings[0]);
	}

	@Test
	public void refreshAppSettingReturnsTheServersSettingsAndGoesIdle() throws Exception {
		WQHandler handler = connected();
		// connected() already ran refreshAppSetting, which keeps the server's reply in
		// mSrvAppSetting.
		assertEquals("refresh=60;session=" + handler.mTransferData.getSessionID(), handler.mSrvAppSetting);
		assertEquals(HANDLER_STATUS.IDLE, handler.mHandlerStatus);
	}

	@Test
	public void everyAdAskedForReachesTheCommunicator() throws Exception {
		WQHandler handler = connected();
		int before = server.received().size();
		handler.getFirstAd(SETTINGS, 2);
		handler.getNextAd(SETTINGS, 1);
		handler.getOfflineAd(1);
		// The server receives one GET_AD and two GET_NEXT_AD requests, so getFirstAd with 2 yields
		// one first ad and one next ad. Only the three ads made from SETTINGS are checked against
		// its text.
		assertEquals(4, ads.size());
		for (String ad : ads.subList(0, 3)) {
			assertTrue(ad, ad.matches("广告 \\d+: test"));
		}
		assertEquals("[udp enum_CMD_GET_AD, udp enum_CMD_GET_NEXT_AD, udp enum_CMD_GET_NEXT_AD, udp enum_CMD_GET_OFFLINE_AD]",
				server.received().subList(before, before + 4).toString());
		assertEquals(HANDLER_STATUS.IDLE, handler.mHandlerStatus);
	}

	@Test
	public void userResponseReachesTheServerWithNoReplyAwaited() throws Exception {
		WQHandler handler = connected();
		handler.sendUserResponse("click 7");
		assertTrue(waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return server.userActions().contains("click 7");
			}
		}));
		// The server returns nothing for USER_ACTION, yet isReceiveReply is still true.
		assertTrue(handler.isReceiveReply());
		assertEquals(HANDLER_STATUS.IDLE, handler.mHandlerStatus);
	}

	@Test
	public void offlineCountingIsTakenWhenIdleAndRetriedFiveSecondsLaterWhenBusy() throws Exception {
		final WQHandler handler = connected();
		handler.sendOfflineADCounting("count 1");
		assertTrue(idle(handler));
		assertTrue(server.offlineCounts().contains("count 1"));

		// A non-IDLE status makes the handler treat itself as busy. After three seconds "count 2"
		// is still unsent; the retry follows later.
		handler.mHandlerStatus = HANDLER_STATUS.NEXT_AD;
		handler.sendOfflineADCounting("count 2");
		Thread.sleep(1000);
		handler.mHandlerStatus = HANDLER_STATUS.IDLE;
		Thread.sleep(2000);
		assertFalse(server.offlineCounts().contains("count 2"));
		assertTrue(waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return server.offlineCounts().contains("count 2") && handler.mHandlerStatus == HANDLER_STATUS.IDLE;
			}
		}));
	}

	@Test
	public void anAdThatNeverComesIsGivenUpAfter28Seconds() throws Exception {
		WQHandler handler = connected();
		// Enough dropped packets to cover every resend. The 40-second join bounds the 28-second
		// give-up, and resetting to 0 keeps later tests unaffected.
		server.leaveUnanswered(100);
		Thread request = gettingFirstAd(handler);
		request.join(40 * 1000);
		server.leaveUnanswered(0);
		assertFalse(request.isAlive());
		assertTrue(ads.isEmpty());
		assertEquals(HANDLER_STATUS.IDLE, handler.mHandlerStatus);
	}

	@Test
	public void aRequestMadeWhileALoopWaitsIsLeftToThatLoop() throws Exception {
		final WQHandler handler = connected();
		// the GET_AD, its two resends over UDP and its two tries over TCP; then doFail sets IDLE
		server.leaveUnanswered(5);
		Thread first = gettingFirstAd(handler);
		assertTrue(waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return handler.mHandlerStatus != HANDLER_STATUS.IDLE;
			}
		}));
		// The status returns to IDLE while the first thread's loop is still running. The getNextAd
		// made then adds no ad; the one ad comes from the first request.
		assertTrue(idle(handler));
		handler.getNextAd(SETTINGS, 1);
		assertTrue(ads.isEmpty());
		first.join(40 * 1000);
		assertFalse(first.isAlive());
		assertEquals(1, ads.size());
		assertEquals(HANDLER_STATUS.IDLE, handler.mHandlerStatus);
	}

	@Test
	public void aPacketThatCannotBeSentIsResentThenGoesOverTcp() throws Exception {
		WQHandler handler = connected();
		// Reflection reaches the private sendHandler's engine and replaces its socket with one
		// whose send and recv always throw.
		Object engine = ReflectionHelpers.getField(ReflectionHelpers.getField(handler, "sendHandler"), "engine");
		ReflectionHelpers.setField(engine, "socket", new IMySocket() {
			public void send(byte[] data) throws IOException {
				throw new IOException("network is unreachable");
			}

			public void recv(byte[] buf) throws IOException {
				throw new IOException("network is unreachable");
			}
		});
		int before = server.received().size();
		handler.sendOfflineADCounting("after a failed send");
		assertTrue(idle(handler));
		// The failing UDP sends never reach the server, so the only packet recorded is the TCP
		// one.
		assertEquals("[tcp]", transports(before));
		assertTrue(server.offlineCounts().contains("after a failed send"));
	}

	@Test
	public void anUnknownSessionGetsError33ThenANewHelloAndAdsFlowAgain() throws Exception {
		final WQHandler handler = connected();
		final String old = handler.mTransferData.getSessionID();
		// With its sessions forgotten, the server answers the next CMD with ERROR 33. The handler
		// then says HELLO again and gets a new session.
		server.forgetSessions();
		handler.sendOfflineADCounting("count");
		assertTrue(waitFor(new Callable<Boolean>() {
			public Boolean call() {
				String session = handler.mTransferData.getSessionID();
				return session.length() > 0 && !session.equals(old) && handler.mHandlerStatus == HANDLER_STATUS.IDLE;
			}
		}));
		handler.getFirstAd(SETTINGS, 1);
		assertEquals(1, ads.size());
	}

	@Test
	public void unansweredPacketsAreResentThenGoOverTcpThenBackToUdpWithDoFail() throws Exception {
		WQHandler handler = connected();
		int before = server.received().size();
		// Three drops cover the first UDP send and its two resends, so the fourth packet goes over
		// TCP and is answered.
		server.leaveUnanswered(3);
		handler.sendOfflineADCounting("over tcp");
		assertTrue(idle(handler));
		assertEquals("[udp, udp, udp, tcp]", transports(before));

		before = server.received().size();
		server.leaveUnanswered(3);
		// The handler is now on TCP, so all three drops land there, and "lost" is never counted.
		handler.sendOfflineADCounting("lost");
		assertTrue(idle(handler));
		assertEquals("[tcp, tcp, tcp]", transports(before));

		before = server.received().size();
		// After the failed round, doFail puts the handler back on UDP.
		handler.sendOfflineADCounting("back on udp");
		assertTrue(idle(handler));
		assertEquals("[udp]", transports(before));
		List<String> counts = server.offlineCounts();
		assertTrue(counts.contains("over tcp") && counts.contains("back on udp") && !counts.contains("lost"));
	}

	@Test
	public void aReplyOfAnotherConversationIsDropped() throws Exception {
		WQHandler handler = connected();
		WQTransferData reply = new WQTransferData();
		reply.copyInfo(handler.mTransferData);
		// Moving to the next conversation makes this reply foreign to the handler. RP_CMD returns
		// null and the session is not taken.
		reply.moveToNextConversation();
		reply.importCMDContent(WQCMDGenerator.GenHello("other"));
		assertNull(handler.RP_CMD(reply.getCmd()));
		assertNotEquals("other", handler.mTransferData.getSessionID());

		// Copying again restores the current conversation, so the same HELLO is accepted.
		reply.copyInfo(handler.mTransferData);
		handler.RP_CMD(reply.getCmd());
		assertEquals("other", handler.mTransferData.getSessionID());
	}

	/** A handler made as ADView makes it. */
	private WQHandler newHandler() throws Exception {
		WQHandler handler = ADView.newHandler();
		// Records each ad's text so tests can count and match the ads delivered.
		handler.setGetAdCallBack(new WQCommunicator() {
			public void getAdComplete(WQAdEntity ad) {
				ads.add(ad.getText());
			}
		});
		return handler;
	}

	private WQHandler connected() throws Exception {
		WQHandler handler = newHandler();
		assertTrue(handler.SAY_HELLO(SETTINGS));
		assertNotEquals("", handler.refreshAppSetting(SETTINGS));
		return handler;
	}

	private static Thread gettingFirstAd(final WQHandler handler) {
		return started(new Runnable() {
			public void run() {
				handler.getFirstAd(SETTINGS, 1);
			}
		});
	}

	private static Thread started(Runnable job) {
		Thread thread = new Thread(job);
		// Daemon threads let a stuck request end with the test JVM instead of keeping it alive.
		thread.setDaemon(true);
		thread.start();
		return thread;
	}

	private String transports(int from) {
		List<String> transports = new ArrayList<String>();
		for (String packet : server.received().subList(from, server.received().size())) {
			// The server records each packet as "udp ..." or "tcp ...", so the first three
			// characters name its transport.
			transports.add(packet.substring(0, 3));
		}
		return transports.toString();
	}

	private static boolean idle(final WQHandler handler) throws Exception {
		return waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return handler.mHandlerStatus == HANDLER_STATUS.IDLE;
			}
		});
	}

	private static boolean waitFor(Callable<Boolean> condition) throws Exception {
		// 300 tries 100 ms apart give about 30 seconds before returning false.
		for (int i = 0; i < 300; i++) {
			if (condition.call()) {
				return true;
			}
			Thread.sleep(100);
		}
		return false;
	}
}
