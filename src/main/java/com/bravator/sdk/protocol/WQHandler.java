package com.bravator.sdk.protocol;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.bravator.sdk.protocol.cmd.WQCMDGenerator;
import com.bravator.sdk.protocol.cmd.WQCmdContentBase;
import com.bravator.sdk.protocol.cmd.WQCommandContent;
import com.bravator.sdk.protocol.cmd.WQErrorContent;
import com.bravator.sdk.protocol.cmd.WQGlobal;
import com.bravator.sdk.protocol.cmd.WQGlobal.WQ_NET_CMD_CMD_CODE;
import com.bravator.sdk.protocol.cmd.WQGlobal.WQ_NET_CMD_CODE;
import com.bravator.sdk.protocol.cmd.WQGlobal.WQ_NET_COMM_TYPE;
import com.bravator.sdk.protocol.cmd.WQHelloContent;
import com.bravator.sdk.protocol.cmd.WQTransferData;
import com.bravator.sdk.protocol.entity.WQAdEntity;

import java.io.IOException;
import java.util.Timer;

public class WQHandler {
    private WQCommunicator communicator;
    private Handler sendHandler;    
    public static byte[] lock = new byte[0];
    public enum HANDLER_STATUS {
        START, HELLO, CONNECTED, RP_ACK, APPSETTING, FIRST_AD, NEXT_AD, OFFLINE_AD_COUNTING, IDLE
    };
    public HANDLER_STATUS mHandlerStatus;

    public Handler mHelloHandler;
    public WQAdEntity mCurrAdEntity = null;
    public WQTransferData mTransferData = new WQTransferData();
    public byte[] mAppSettingLock = new byte[0] ;
    private Integer adCounter = 0;
    /** Guards adCounter and adLoopRunning: a fixed object, since += and -- swap the boxed Integer. */
    private final byte[] adCounterLock = new byte[0];
    /** Set while a getAd call runs the request loop. */
    private boolean adLoopRunning;
    private String helloParam = "";
    private String appSettingParam = "";
    public String mSrvAppSetting = "";
    private String adParam = "";
    public boolean mNetworkInvalid ;
    public int iTryTimes;
    private volatile boolean replyReceived = true;  
    /** Guards the reply state: a fixed object, unlike a reassigned Boolean. */
    private final byte[] replyLock = new byte[0];
    public Timer m_RetryTimer = null;
    /** Runs the OfflineCountingTasks of sendOfflineADCounting; made on first use. */
    private Timer offlineCountingTimer;

    /**
     * Starts the receive thread before any field is set, so that thread can observe mHandlerStatus
     * as null until the last line runs.
     */
    public WQHandler() throws IOException {
		WQSDKEngineThread engineThread = new WQSDKEngineThread(this);
    	engineThread.start();
    	mHelloHandler = null;
    	mNetworkInvalid = false;
		mHandlerStatus = HANDLER_STATUS.START;
    }
   
    private void sendCmd(WQCmdContentBase SrcContent) {	
    	sendCmdWithType(SrcContent, WQ_NET_COMM_TYPE.enum_SEND_ASYNC.getValue());
    }
    

    
    /**
     * Sends a copy of mTransferData with the command attached, so the shared transfer data is not
     * changed. If no send handler has been set, the command is dropped without notice.
     */
    private void sendCmdWithType(WQCmdContentBase SrcContent,int TransferType) {	
        if (sendHandler != null) {
		    WQTransferData tempTransferData = new WQTransferData();
		    tempTransferData.copyInfo(mTransferData);
		    tempTransferData.importCMDContent(SrcContent);
		    Message m = sendHandler.obtainMessage();
		    m.obj = tempTransferData.getCmd();
		    m.what = TransferType;
		    sendHandler.sendMessage(m);
        }
    }

    
    /**
     * Throws an undeclared checked exception when no session id is held, so callers must run
     * SAY_HELLO first.
     */
    private boolean ensureSessionId() {
    	if( this.mTransferData.getSessionID().length() <= 0)
    	{
    		// the checked exception leaves this method undeclared
    		throw WQHandler.<RuntimeException>sneakyThrow(new Exception("Call startRequest before this method"));
    	}
    	return true ;
    }

    /**
     * Receive data package from server.
     * @param recvBuf
     * @return Reply command.Null means do not need reply.
     */
    public byte[] RP_CMD(byte[] recvBuf) {
	    // Replies are built from the received package, not from mTransferData, so they keep the
	    // conversation of the message they answer.
	    WQTransferData tempTransferData = new WQTransferData(recvBuf);
	    if (!mTransferData.isSameConversation(tempTransferData)) {
	    	// ignore packages from another conversation
	    	return null;
	    }
	    /*an error with status code 33 clears the session id*/
	    if(tempTransferData.getCMDCode()==WQ_NET_CMD_CODE.enum_ERROR.getValue())
	    {
	    	WQErrorContent err = (WQErrorContent)tempTransferData.getCmdContent();
	    	// Status 33 clears the session id before the command runs, so any ensureSessionId call
	    	// made from doAction already sees no session.
	    	if(err.getStatusCode()==WQErrorContent.SESSION_UNKNOWN)
	    	{
	    		this.mTransferData.setSessionID("");
	    	}
	    }
	    WQCmdContentBase ReplyCMD = tempTransferData.getCmdContent()
		    .doAction(this);
	    if (ReplyCMD != null) {
	            tempTransferData.importCMDContent(ReplyCMD);
	            return tempTransferData.getCmd();
	    } else {
	             return null;
	    }

    }

    public void setRecvBuf(byte[] recvBuf) {    	
    	
    } 

    public void setSendHandler(Handler sendHandle) {
	    sendHandler = sendHandle;
    }
    
    /**
     * Says hello again with the last hello parameter, from whatever state the handler is in.
     */
    public boolean SAY_HELLO() {
    	// Clears the session first, so if no hello parameter was stored the handler has no session
    	// and false is returned.
    	this.mTransferData.setSessionID("");
    	if (helloParam.length() > 0) {
    	    mHandlerStatus = HANDLER_STATUS.START;
    	    return SAY_HELLO(helloParam);
    	} else {
    	    return false;
    	}
    }

    /**
     * SAY_HELLO(Support self define param)
     * @param param
     * @return true when a session id was received
     */
    public boolean SAY_HELLO(String param) {
    	helloParam = param;  
    	// A hello is sent only from START; from any other state this call just waits on the
    	// session id and reports its current value.
    	synchronized (this.mTransferData.m_SessionID) {
    	if (mHandlerStatus == HANDLER_STATUS.START)
    	{
    		mHandlerStatus = HANDLER_STATUS.HELLO;
    		WQHelloContent pCmd = WQCMDGenerator.GenHello(param);
    		this.needReply();
    		this.mTransferData.moveToNextConversation();
    		this.sendCmd(pCmd);	//send client's identity	
    	}
    	    try {
    		// Blocks the caller up to 25 seconds; the receive side must notify on m_SessionID to
    		// end the wait early, otherwise success is decided after the timeout.
    		this.mTransferData.m_SessionID.wait(25*1000);
    	    } catch (InterruptedException e) {
    		throw WQHandler.<RuntimeException>sneakyThrow(e);
    	    }

    	}
	    boolean helloSuccess = false;
	    // An all-zero session id means no session was received, so the state stays HELLO.
	    if (!WQGlobal.isZeroByte(this.mTransferData.m_SessionID)) {
	    	// Session id has a real value, its state means SAY_HELLO is success.
		    helloSuccess = true; 
		    mHandlerStatus = HANDLER_STATUS.CONNECTED;
	    } else {
		    helloSuccess = false; 
	    }
	
	    return helloSuccess;
    }

    


    /**
     * Get first ad under session
     * @param codeId:The request content;
     * @param Num:The num of ads to get;
     */
    public void getFirstAd(String codeId, int Num) {
    	getAd(WQGlobal.WQ_NET_CMD_CMD_CODE.enum_CMD_GET_AD, codeId, Num);
    }

    /**
     * Get next ad under session
     * @param codeId:The request content;
     * @param Num:The num of ads to get;
     */
    public void getNextAd(String codeId, int Num) {
    	getAd(WQGlobal.WQ_NET_CMD_CMD_CODE.enum_CMD_GET_NEXT_AD, codeId, Num);
    }

    /**
     * Get offline ads
     * @param Num:The num of ads to get;
     */
    public void getOfflineAd(int Num) {
	    String params = "<?xml version=\"1.0\" encoding=\"utf-8\"?><app></app>";
	    getAd(WQGlobal.WQ_NET_CMD_CMD_CODE.enum_CMD_GET_OFFLINE_AD, params, Num);
    }
    
    /**
     * 获取广告方法
     * @param adType
     * @param param
     * @param num
     */
    public void getAd(WQ_NET_CMD_CMD_CODE adType, String param, int num) {
    	ensureSessionId();

	    // Requests are added to the counter even while busy; the running loop then serves them
	    // too, since it checks the counter each pass.
	    synchronized (adCounterLock) {
	    	adCounter += num;
	    	// Only one request loop runs at a time, also after doFail has set IDLE in the middle
	    	// of one; other callers return at once after adding to the counter.
	    	if (mHandlerStatus != HANDLER_STATUS.IDLE || adLoopRunning)
	    		return;
	    	adLoopRunning = true;
	    }
	    // set once an ad has been received, so GET_AD requests continue as GET_NEXT_AD
	    boolean bNotFirst = false;
	    WQ_NET_CMD_CMD_CODE message_type =  adType;
	    String message_content = param;
	    while (adCounter > 0) {
	    	mHandlerStatus = HANDLER_STATUS.NEXT_AD;
	    	// Every request starts a new conversation so late replies to a timed-out request are
	    	// ignored by RP_CMD.
	    	this.mTransferData.moveToNextConversation();
	    	WQ_NET_CMD_CMD_CODE send_type;
	    	// After the first ad, GET_AD requests go out as GET_NEXT_AD; offline and explicit
	    	// next-ad requests keep their own type.
	    	if(bNotFirst && message_type == WQ_NET_CMD_CMD_CODE.enum_CMD_GET_AD)
	    	{
	    		send_type = WQ_NET_CMD_CMD_CODE.enum_CMD_GET_NEXT_AD;
	    	}
	    	else
	    	{
	    		if(!bNotFirst && message_type == WQ_NET_CMD_CMD_CODE.enum_CMD_GET_AD)
	    		{
	    			mHandlerStatus = HANDLER_STATUS.FIRST_AD;
	    			adParam = param;
	    		}
	    		send_type = message_type;
	    	}
	    	mCurrAdEntity = new WQAdEntity();
		
	    	WQCommandContent getAdCMD = WQCMDGenerator.GenCMD(
	    			send_type, message_content);
    	
	    	synchronized (mCurrAdEntity) {			
	    		this.needReply();
	    		this.sendCmd(getAdCMD);
	    		try {
	    			// Waits up to 28 seconds for the ad. A dump entity, including one left empty
	    			// after a timeout, is given up and counted off; the loop goes on with a fresh
	    			// GET_AD with the stored first parameter.
	    			mCurrAdEntity.wait(28*1000);//一个广告如果28S 还没有，就不要了
	    		} catch (InterruptedException e) {
	    			throw WQHandler.<RuntimeException>sneakyThrow(e);
	    		}
	    		// each pass uses up one request, whether its ad came or not
	    		synchronized (adCounterLock) {
	    			adCounter--;
	    		}
	    		if(!mCurrAdEntity.isDump())
	    		{
	    			// communicator must have been set through setGetAdCallBack, or this throws.
	    			this.communicator.getAdComplete(mCurrAdEntity);
	    			
	    			this.receiveReply();
	    			bNotFirst = true;
	    			message_content = param;
	    		}
	    		else
	    		{
	    			/*从头开始请求广告*/
	    			message_content = adParam;
	    			message_type = WQ_NET_CMD_CMD_CODE.enum_CMD_GET_AD;
	    			bNotFirst = false;
	    		}	    			
	    	}

	    }
	
	    synchronized (adCounterLock) {
	    	adLoopRunning = false;
	    }
	    mHandlerStatus = HANDLER_STATUS.IDLE;
    }
    	
    
    public void sendUserResponse(String content)
    {
    	WQCommandContent userActionCMD = WQCMDGenerator.GenCMD(
    			WQ_NET_CMD_CMD_CODE.enum_CMD_USER_ACTION, content);
    	sendCmdWithType(userActionCMD,WQ_NET_COMM_TYPE.enum_SEND_NO_RECV.getValue());
    }

    /**
     * Sets the callback that receives loaded ads
     * @param cb
     */
    public void setGetAdCallBack(WQCommunicator cb) {
    	this.communicator = cb;
    }  
    
    public String refreshAppSetting() {
    	if (appSettingParam.length() > 0) {
    	    return refreshAppSetting(appSettingParam);
    	} else {
    	    return "";
    	}
    }
    
    public String refreshAppSetting(String param) {
    	ensureSessionId();
    	// Works only right after a successful hello; it returns IDLE on success, so a second call
    	// returns "" until state is CONNECTED again.
    	if (mHandlerStatus != HANDLER_STATUS.CONNECTED) {
    		return "";
    	}
    	mHandlerStatus = HANDLER_STATUS.APPSETTING;
    	appSettingParam = param;
    	WQCommandContent tmpCmd = WQCMDGenerator.GenCMD(WQ_NET_CMD_CMD_CODE.enum_CMD_CLIENT_APP_SETTING, param);  	
		synchronized (mAppSettingLock) {
		this.needReply();
		sendCmd(tmpCmd);
	
		    try {
			// Waits up to 25 seconds on mAppSettingLock; an empty mSrvAppSetting after the wait
			// leaves the state at APPSETTING.
			mAppSettingLock.wait(25*1000);
        	} catch (InterruptedException e) {		
        		    throw WQHandler.<RuntimeException>sneakyThrow(e);
        		}
		    }
		
		  	if (mSrvAppSetting.length() > 0) {			    		
		      	mHandlerStatus = HANDLER_STATUS.IDLE;
		      	return mSrvAppSetting;
        	}else{
        		return "";
        	}
    }
    
    /**
     * Marks the reply received and rolls the state back one step so the same request can be
     * started again; other states are left as they are.
     */
    public void doFail()
    {
    	receiveReply();
    	switch(mHandlerStatus){
    	case HELLO:
    		mHandlerStatus = HANDLER_STATUS.START;	  
    		break;
    	case APPSETTING:
    		mHandlerStatus = HANDLER_STATUS.CONNECTED;
    		break;
    	case FIRST_AD:
    	case NEXT_AD:
    	case OFFLINE_AD_COUNTING:	    	 
    		mHandlerStatus = HANDLER_STATUS.IDLE;
    	    break;
    	}
    }

	/**
    * Send Offline Advertisement counting. Retried after 5 seconds while the handler is busy.
    */			
    public void sendOfflineADCounting(String data){

		// While busy, the counting is handed to an OfflineCountingTask run once after 5000 ms on
		// the handler's one offline counting timer.
		if (mHandlerStatus != HANDLER_STATUS.IDLE){
			if (offlineCountingTimer == null)
				offlineCountingTimer = new Timer();
			offlineCountingTimer.schedule(new OfflineCountingTask(this, data), 5000);
		}
		else{
			mHandlerStatus = HANDLER_STATUS.OFFLINE_AD_COUNTING;
			WQCommandContent cmd = WQCMDGenerator.GenCMD(WQ_NET_CMD_CMD_CODE.enum_CMD_OFFLINE_AD_COUNT, data);
			this.needReply();
			this.sendCmd(cmd);
		}
	}
    
    public boolean isReceiveReply()
    {
    	return this.replyReceived;
    }    
    
    public void needReply() 
    {
    	synchronized (this.replyLock)
		{
    		this.replyReceived = false;	    
		}
    }
    
    public void receiveReply()
    {
    	
    	synchronized (this.replyLock)
		{
    		iTryTimes =0;
    		mNetworkInvalid = false;
    		this.replyReceived = true;    		
    		if(m_RetryTimer != null)
    		{
    			m_RetryTimer.cancel();
    		}
		}
    }
    
    
    public void reSayHello()
    {
    
    	// The hello thread and its handler are created once and reused; each call only queues one
    	// more empty message.
    	if(mHelloHandler == null)
    	{
    		HandlerThread thread = new HandlerThread("HelloThread");
    		thread.start();//创建一个HandlerThread并启动它
    		mHelloHandler = new HelloHandler(this,thread.getLooper());//使用HandlerThread的looper对象创建Handler，如果使用默认的构造方法，很有可能阻塞UI线程
    	}
    	Message msg = mHelloHandler.obtainMessage();
    	mHelloHandler.sendMessage(msg);
    }

    // throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    	// The cast to T is erased, so the original exception is thrown unchanged and the declared
    	// return value is never produced.
    	throw (T) thrown;
    }
}
