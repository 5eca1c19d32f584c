package com.lanvebex.catweb.vmnative.CATwebGL;

/**
 * Win32 PIXELFORMATDESCRIPTOR as the GLW natives read it, field by field:
 * the fields of BPIXELFORMATDESCRIPTOR, which also has its byte form.
 */
public class PIXELFORMATDESCRIPTOR extends BPIXELFORMATDESCRIPTOR
{
}
