/*
 * Mirrors a pixel-format descriptor as public fields and converts it to and from a fixed 40-byte
 * little-endian array, so the byte[] native calls in GLW can describe formats without a native
 * struct. toByteArray writes the fields in declaration order and fromByteArray reads them back in
 * that same order, so the two stay inverse only while both sequences match.
 */
package com.lanvebex.catweb.vmnative.CATwebGL;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class BPIXELFORMATDESCRIPTOR
{
	public short nSize;
	public short nVersion;
	public int dwFlags;
	public byte iPixelType;
	public byte cColorBits;
	public byte cRedBits;
	public byte cRedShift;
	public byte cGreenBits;
	public byte cGreenShift;
	public byte cBlueBits;
	public byte cBlueShift;
	public byte cAlphaBits;
	public byte cAlphaShift;
	public byte cAccumBits;
	public byte cAccumRedBits;
	public byte cAccumGreenBits;
	public byte cAccumBlueBits;
	public byte cAccumAlphaBits;
	public byte cDepthBits;
	public byte cStencilBits;
	public byte cAuxBuffers;
	public byte iLayerType;
	public byte bReserved;
	public int dwLayerMask;
	public int dwVisibleMask;
	public int dwDamageMask;

	public BPIXELFORMATDESCRIPTOR()
	{
		// 40 is the serialized length: two shorts (4 bytes), dwFlags (4), twenty single-byte
		// fields (20) and three trailing ints (12).
		nSize = 40;
	}

	private static void putShort(OutputStream baos, short s) throws IOException
	{
		// OutputStream.write keeps only the low 8 bits, so the low byte goes out first; 0x1234 is
		// written as 34 12.
		baos.write(s);
		baos.write(s>>8);
	}

	private static void putInt(OutputStream baos, int i) throws IOException
	{
		// Writing the low half first keeps the whole int little-endian: 0x00000425 becomes 25 04
		// 00 00.
		putShort(baos,(short)i);
		putShort(baos,(short)(i>>16));
	}

	private static byte readByte(InputStream bais) throws IOException
	{
		// At end of input read returns -1, which casts to (byte)-1, so an array shorter than 40
		// bytes leaves 0xFF values instead of raising an error.
		return (byte)bais.read();
	}

	private static short readShort(InputStream bais) throws IOException
	{
		int s0 = bais.read();
		int s1 = bais.read();
		// Masking each byte stops sign extension; bytes 25 04 give 0x0425.
		return (short)((s0 & 0x000000FF) | ((s1 & 0x000000FF) << 8));
	}

	private static int readInt(InputStream bais) throws IOException
	{
		short s0 = readShort(bais);
		short s1 = readShort(bais);
		// Each half is masked to 16 bits before combining, so a negative low short cannot set the
		// upper bits.
		return (s0 & 0x0000FFFF) | ((s1 & 0x0000FFFF) << 16);
	}

	public byte[] toByteArray()
	{
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		// ByteArrayOutputStream writes do not throw; the catch exists only because the helpers
		// declare IOException on a generic OutputStream.
		try
		{
			putShort(baos,nSize);
			putShort(baos,nVersion);
			putInt(baos,dwFlags);
			baos.write(iPixelType);
			baos.write(cColorBits);
			baos.write(cRedBits);
			baos.write(cRedShift);
			baos.write(cGreenBits);
			baos.write(cGreenShift);
			baos.write(cBlueBits);
			baos.write(cBlueShift);
			baos.write(cAlphaBits);
			baos.write(cAlphaShift);
			baos.write(cAccumBits);
			baos.write(cAccumRedBits);
			baos.write(cAccumGreenBits);
			baos.write(cAccumBlueBits);
			baos.write(cAccumAlphaBits);
			baos.write(cDepthBits);
			baos.write(cStencilBits);
			baos.write(cAuxBuffers);
			baos.write(iLayerType);
			baos.write(bReserved);
			putInt(baos,dwLayerMask);
			putInt(baos,dwVisibleMask);
			putInt(baos,dwDamageMask);
		}
		catch (IOException e)
		{
		}
		return baos.toByteArray();
	}

	public void fromByteArray(byte[] ba)
	{
		ByteArrayInputStream bais = new ByteArrayInputStream(ba);
		try
		{
			nSize = readShort(bais);
			nVersion = readShort(bais);
			dwFlags = readInt(bais);
			iPixelType    = readByte(bais);
			cColorBits    = readByte(bais);
			cRedBits      = readByte(bais);
			cRedShift     = readByte(bais);
			cGreenBits    = readByte(bais);
			cGreenShift   = readByte(bais);
			cBlueBits     = readByte(bais);
			cBlueShift    = readByte(bais);
			cAlphaBits    = readByte(bais);
			cAlphaShift   = readByte(bais);
			cAccumBits    = readByte(bais);
			cAccumRedBits= readByte(bais);
			cAccumGreenBits= readByte(bais);
			cAccumBlueBits= readByte(bais);
			cAccumAlphaBits= readByte(bais);
			cDepthBits    = readByte(bais);
			cStencilBits  = readByte(bais);
			cAuxBuffers   = readByte(bais);
			iLayerType    = readByte(bais);
			bReserved     = readByte(bais);
			dwLayerMask   = readInt(bais);
			dwVisibleMask = readInt(bais);
			dwDamageMask  = readInt(bais);
		}
		catch (IOException e)
		{
		}
	}
}
