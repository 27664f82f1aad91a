package com.iona.corba.rmi;

/**
 * Stand-in for the ORB vendor's RMI runtime utility, which cannot be had: it asks the stub's
 * GlassFish ORB delegate.
 */
public final class Utility
{
    public static boolean isLocal(org.omg.CORBA.portable.ObjectImpl stub)
    {
        return stub._get_delegate().is_local(stub);
    }
}
