package com.bravator.sdk.protocol;

import com.bravator.sdk.protocol.entity.WQAdEntity;

/**
 * Receives each ad that WQHandler has loaded.
 */
public interface WQCommunicator {
	void getAdComplete(WQAdEntity ad);
}
