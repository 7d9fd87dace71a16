// Stand-in for the JDK's former com.sun.image.codec.jpeg, which no registry serves.
package com.sun.image.codec.jpeg;

import java.io.InputStream;

public class JPEGCodec {
	public static JPEGImageDecoder createJPEGDecoder(InputStream in) {
		return new JPEGImageDecoder(in);
	}
}
