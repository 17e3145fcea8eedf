/*
 * Immutable pair of envelope and body strings that LetterCodec builds when decoding and reads when
 * encoding. toJsonObject parses the body anew on each call and returns null when the body is null,
 * empty or not valid JSON.
 */
package com.alipay.sdk.crypto.envelope;

import android.text.TextUtils;

import com.alipay.sdk.core.util2.AppLogger;

import org.json.JSONObject;

/**
 * 消息对象，分为 envelope 和 body 部分
 */
public final class Letter {

	public final String envelope;
	public final String body;

	public Letter(String envelope, String body) {
		this.envelope = envelope;
		this.body = body;
	}

	/**
	 * 消息的 envelope 部分
	 *
	 * @return envelope
	 */
	public String getEnvelope() {
		return this.envelope;
	}

	/**
	 * 消息的 body 部分
	 *
	 * @return body
	 */
	public String getBody() {
		return this.body;
	}

	/**
	 * 将 body 转换成 JSONObject
	 *
	 * @return 转换后的 JSONObject
	 */
	public JSONObject toJsonObject() {

		if (TextUtils.isEmpty(this.body)) {
			return null;
		}

		JSONObject json = null;

		// Parse failures are logged and swallowed, so callers get the same null as for an empty
		// body.
		try {
			json = new JSONObject(this.body);
		}
		catch (Exception e) {
			AppLogger.logThrowable(e);
		}

		return json;
	}

	@Override
	public String toString() {
		return String.format("<Letter envelop=%s body=%s>", this.envelope, this.body);
	}

}
