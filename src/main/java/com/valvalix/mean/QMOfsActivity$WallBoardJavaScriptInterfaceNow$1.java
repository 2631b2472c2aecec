package com.valvalix.mean;

class QMOfsActivity$WallBoardJavaScriptInterfaceNow$1 implements Runnable {
	final QMOfsActivity$WallBoardJavaScriptInterfaceNow jsInterface;
	
	QMOfsActivity$WallBoardJavaScriptInterfaceNow$1(QMOfsActivity$WallBoardJavaScriptInterfaceNow javaScriptInterface) {
		jsInterface = javaScriptInterface;
	}

			@Override
			public void run() {
				QuMiOfLog.i("click", "start active click");
				String params = QuMiOfConnectCore.getURLParams();
				params += "&" + "ad_id=" + jsInterface.mAppId;
				params += "&";
				String result = QuMiOfURLConnection.connectToURL(
						"http://exp.adwall.example/api/sdk/wallboard/stat/clicked?", params);
				QuMiOfLog.i("click", "request url = " + "http://exp.adwall.example/api/sdk/wallboard/stat/clicked?"
						+ params);
				QuMiOfLog.i("click", "result = " + result);
			}
		}
