/*
 * Carries encoded bytes from LetterCodec, with a flag telling decode whether to decompress the
 * body after decryption.
 */
package com.alipay.sdk.crypto.envelope;

/**
 * 数据体，用于缝合所需要的数据
 */
public final class Payload {

	public final boolean compressed;
	public final byte[] data;

	public Payload(boolean isGzip, byte[] data) {
		this.compressed = isGzip;
		this.data = data;
	}

	public byte[] getData() {
		return this.data;
	}

	/**
	 * 判断消息体是否经过压缩
	 *
	 * @return 是否经过压缩
	 */
	public boolean isCompressed() {
		return this.compressed;
	}

}
