/* Stand-in for the Gensym ActiveX bridge com.gensym.com (Windows COM, not available here): see README, "Stand-ins". */
package com.gensym.com;

/** A COM GUID {data1-data2-data3-data4[0..1]-data4[2..7]}. */
public class Guid
{
    private final int data1;
    private final int data2;
    private final int data3;
    private final short[] data4;

    public Guid(int data1, int data2, int data3, short b0, short b1, short b2, short b3,
                short b4, short b5, short b6, short b7)
    {
        this.data1 = data1;
        this.data2 = data2 & 0xFFFF;
        this.data3 = data3 & 0xFFFF;
        this.data4 = new short[] { b0, b1, b2, b3, b4, b5, b6, b7 };
    }

    public boolean equals(Object o)
    {
        return o instanceof Guid && toString().equals(o.toString());
    }

    public int hashCode()
    {
        return toString().hashCode();
    }

    public String toString()
    {
        StringBuilder s = new StringBuilder(String.format("{%08X-%04X-%04X-", data1, data2, data3));
        for (int i = 0; i < 8; i++)
            s.append(i == 2 ? "-" : "").append(String.format("%02X", data4[i] & 0xFF));
        return s.append('}').toString();
    }
}
