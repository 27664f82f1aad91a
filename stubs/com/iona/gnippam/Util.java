package com.iona.gnippam;

/**
 * Stand-in for the ORB vendor's runtime stub utilities, which cannot be had: it hands on to the
 * GlassFish ORB through javax.rmi.CORBA.Util.
 */
public final class Util
{
    public static ClassLoader getStubClassLoader(Object stub)
    {
        return stub.getClass().getClassLoader();
    }

    /**
     * Maps a CORBA system exception to its RMI counterpart, OBJECT_NOT_EXIST to
     * java.rmi.NoSuchObjectException among them.
     */
    public static java.rmi.RemoteException mapSystemException(org.omg.CORBA.SystemException ex)
    {
        return javax.rmi.CORBA.Util.mapSystemException(ex);
    }
}
