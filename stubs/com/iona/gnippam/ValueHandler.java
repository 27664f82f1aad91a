package com.iona.gnippam;

/**
 * Stand-in for the ORB vendor's runtime value helper, which cannot be had: it hands each call on
 * to the GlassFish ORB's CORBA_2_3 streams, which marshal Java values the RMI-IIOP way.
 */
public final class ValueHandler
{
    public static void writeValue(org.omg.CORBA.portable.OutputStream out, java.io.Serializable value)
    {
        ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(value);
    }

    /**
     * The ORB finds the value's class from the repository id on the stream.
     */
    public static Object readValue(ClassLoader loader, org.omg.CORBA.portable.InputStream in)
    {
        return ((org.omg.CORBA_2_3.portable.InputStream) in).read_value();
    }

    /**
     * An application exception reply starts with the exception's repository id, then holds the
     * exception as a value.
     */
    public static Exception readException(ClassLoader loader, org.omg.CORBA.portable.InputStream in)
    {
        in.read_string();
        return (Exception) readValue(loader, in);
    }
}
