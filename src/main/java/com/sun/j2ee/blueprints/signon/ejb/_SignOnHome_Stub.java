/*
 * Acts as the client-side proxy for the sign-on home interface, turning each home call into a
 * remote request over CORBA portable streams. Each method opens a request by operation name,
 * writes its arguments, invokes it, and reads the reply either as a serialized value or as an
 * object reference narrowed to SignOn. Exceptions carried in the reply are rethrown as the
 * declared checked type or wrapped in UnexpectedException. A RemarshalException repeats the same
 * call, a CORBA SystemException is mapped to a Java exception, and the reply stream is released in
 * finally on every path. The SignOn class used for narrowing is loaded once and cached in a shared
 * static field.
 */
package com.sun.j2ee.blueprints.signon.ejb;

import javax.rmi.PortableRemoteObject;

/**
 * Extending the standard CORBA Stub supplies _request, _invoke and _releaseReply through the ORB
 * delegate, while _ids below names the remote interfaces this reference claims to implement.
 */
public class _SignOnHome_Stub extends javax.rmi.CORBA.Stub implements com.sun.j2ee.blueprints.signon.ejb.SignOnHome
{
    public void remove(Object primaryKey)
        throws java.rmi.RemoteException, javax.ejb.RemoveException
    {
        // Starts as null so the finally block can release whichever reply stream was obtained; it
        // stays null if the call fails before any reply arrives.
        org.omg.CORBA.portable.InputStream in = null;
        try {
            try {
                // The true flag asks for a reply, and the type suffix in the operation name tells
                // this overload apart from remove(Handle), which sends a different name.
                org.omg.CORBA.portable.OutputStream out = _request("remove__java_lang_Object", true);
                // The key is cast to Serializable before writing, so a key that is not
                // serializable fails here with ClassCastException before anything is sent.
                com.iona.gnippam.ValueHandler.writeValue(out, (java.io.Serializable) primaryKey);
                in = _invoke(out);
                // The operation returns nothing, so the reply body is not read; the stream is
                // still released in finally.
                return;
            } catch (org.omg.CORBA.portable.ApplicationException ex) {
                in = ex.getInputStream();
                // The reply stream carries the server's exception, which is read with the stub's
                // class loader so that application exception classes can be resolved.
                Exception ex_ =
                    com.iona.gnippam.ValueHandler.readException(com.iona.gnippam.Util.getStubClassLoader(this), in);
                // Only the exceptions declared by remove pass through unchanged; any other type is
                // wrapped in UnexpectedException with an empty message.
                if(ex_ instanceof java.rmi.RemoteException)
                    throw (java.rmi.RemoteException)ex_;
                if(ex_ instanceof javax.ejb.RemoveException)
                    throw (javax.ejb.RemoveException)ex_;
                else throw new java.rmi.UnexpectedException("", ex_);
            } catch (org.omg.CORBA.portable.RemarshalException ex) {
                // The ORB asks for the request to be sent again, so the whole call is reissued
                // from the start; each further RemarshalException recurses once more.
                remove(primaryKey);
            }
        } catch (org.omg.CORBA.SystemException ex) {
            // Failures in request setup, invocation or marshalling arrive as SystemException and
            // are converted by Util.mapSystemException, and the converted result is thrown.
            throw com.iona.gnippam.Util.mapSystemException(ex);
        } finally {
            _releaseReply(in);
        }
    }
    
    public void remove(javax.ejb.Handle handle)
        throws java.rmi.RemoteException, javax.ejb.RemoveException
    {
        org.omg.CORBA.portable.InputStream in = null;
        try {
            try {
                org.omg.CORBA.portable.OutputStream out = _request("remove__javax_ejb_Handle", true);
                // No cast is needed here because javax.ejb.Handle already extends Serializable.
                com.iona.gnippam.ValueHandler.writeValue(out, handle);
                in = _invoke(out);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException ex) {
                in = ex.getInputStream();
                Exception ex_ =
                    com.iona.gnippam.ValueHandler.readException(com.iona.gnippam.Util.getStubClassLoader(this),in);
                if(ex_ instanceof java.rmi.RemoteException)
                    throw (java.rmi.RemoteException)ex_;
                if(ex_ instanceof javax.ejb.RemoveException)
                    throw (javax.ejb.RemoveException)ex_;
                else throw new java.rmi.UnexpectedException("", ex_);
            } catch (org.omg.CORBA.portable.RemarshalException ex) {
                remove(handle);
            }
        } catch (org.omg.CORBA.SystemException ex) {
            throw com.iona.gnippam.Util.mapSystemException(ex);
        } finally {
            _releaseReply(in);
        }
    }
    
    public javax.ejb.EJBMetaData getEJBMetaData()
        throws java.rmi.RemoteException
    {
        org.omg.CORBA.portable.InputStream in = null;
        try {
            try {
                org.omg.CORBA.portable.OutputStream out =
                    _request("getEJBMetaData", true);
                in = _invoke(out);
                // The metadata comes back as a serialized value, so it is read with the stub's
                // class loader and cast rather than narrowed.
                return (javax.ejb.EJBMetaData)
                    com.iona.gnippam.ValueHandler.readValue(
                        com.iona.gnippam.Util.getStubClassLoader(this), in);
            } catch (org.omg.CORBA.portable.ApplicationException ex) {
                in = ex.getInputStream();
                Exception ex_ =
                    com.iona.gnippam.ValueHandler.readException(com.iona.gnippam.Util.getStubClassLoader(this),in);
                // RemoteException is the only checked exception declared, so every other
                // application exception becomes UnexpectedException.
                if(ex_ instanceof java.rmi.RemoteException)
                    throw (java.rmi.RemoteException)ex_;
                else throw new java.rmi.UnexpectedException("", ex_);
            } catch (org.omg.CORBA.portable.RemarshalException ex) {
                return getEJBMetaData();
            }
        } catch (org.omg.CORBA.SystemException ex) {
            throw com.iona.gnippam.Util.mapSystemException(ex);
        } finally {
            _releaseReply(in);
        }
    }
    
    public javax.ejb.HomeHandle getHomeHandle()
        throws java.rmi.RemoteException
    {
        org.omg.CORBA.portable.InputStream in = null;
        try {
            try {
                org.omg.CORBA.portable.OutputStream out =
                    _request("getHomeHandle", true);
                in = _invoke(out);
                // The home handle is likewise returned by value and read with the stub's class
                // loader.
                return (javax.ejb.HomeHandle)
                    com.iona.gnippam.ValueHandler.readValue(
                        com.iona.gnippam.Util.getStubClassLoader(this), in);
            } catch (org.omg.CORBA.portable.ApplicationException ex) {
                in = ex.getInputStream();
                Exception ex_ =
                    com.iona.gnippam.ValueHandler.readException(com.iona.gnippam.Util.getStubClassLoader(this),in);
                if(ex_ instanceof java.rmi.RemoteException)
                    throw (java.rmi.RemoteException)ex_;
                else throw new java.rmi.UnexpectedException("", ex_);
            } catch (org.omg.CORBA.portable.RemarshalException ex) {
                return getHomeHandle();
            }
        } catch (org.omg.CORBA.SystemException ex) {
            throw com.iona.gnippam.Util.mapSystemException(ex);
        } finally {
            _releaseReply(in);
        }
    }
    
    public com.sun.j2ee.blueprints.signon.ejb.SignOn create(java.lang.String userName, java.lang.String password)
        throws java.rmi.RemoteException, javax.ejb.DuplicateKeyException, javax.ejb.CreateException, com.sun.j2ee.blueprints.signon.exceptions.SignOnAppException
    {
        org.omg.CORBA.portable.InputStream in = null;
        try {
            try {
                // The two arguments are written in this order, userName and then password, and the
                // server reads them in the same sequence.
                org.omg.CORBA.portable.OutputStream out = _request("create", true);
                com.iona.gnippam.ValueHandler.writeValue(out, userName);
                com.iona.gnippam.ValueHandler.writeValue(out, password);
                in = _invoke(out);
                // The result is a remote object reference, not a value, so it is read with
                // read_Object and narrowed to the SignOn interface; the first call loads that
                // class and caches it in signOnClass.
                return (com.sun.j2ee.blueprints.signon.ejb.SignOn)
                    PortableRemoteObject.narrow(in.read_Object(),
                        (signOnClass == null
                             ? (signOnClass =
                                    loadClass(
                                        "com.sun.j2ee.blueprints.signon.ejb.SignOn"))
                             : signOnClass));
            } catch (org.omg.CORBA.portable.ApplicationException ex) {
                in = ex.getInputStream();
                Exception ex_ =
                    com.iona.gnippam.ValueHandler.readException(com.iona.gnippam.Util.getStubClassLoader(this),in);
                if(ex_ instanceof java.rmi.RemoteException)
                    throw (java.rmi.RemoteException)ex_;
                // DuplicateKeyException is a subclass of CreateException, and each test rethrows
                // the same object, so the caller still sees its actual runtime type.
                if(ex_ instanceof javax.ejb.DuplicateKeyException)
                    throw (javax.ejb.DuplicateKeyException)ex_;
                if(ex_ instanceof javax.ejb.CreateException)
                    throw (javax.ejb.CreateException)ex_;
                if(ex_ instanceof com.sun.j2ee.blueprints.signon.exceptions.SignOnAppException)
                    throw (com.sun.j2ee.blueprints.signon.exceptions.SignOnAppException)ex_;
                else throw new java.rmi.UnexpectedException("", ex_);
            } catch (org.omg.CORBA.portable.RemarshalException ex) {
                return create(userName, password);
            }
        } catch (org.omg.CORBA.SystemException ex) {
            throw com.iona.gnippam.Util.mapSystemException(ex);
        } finally {
            _releaseReply(in);
        }
    }
    
    public com.sun.j2ee.blueprints.signon.ejb.SignOn findByPrimaryKey(java.lang.String primaryKey)
        throws java.rmi.RemoteException, javax.ejb.FinderException
    {
        org.omg.CORBA.portable.InputStream in = null;
        try {
            try {
                org.omg.CORBA.portable.OutputStream out =
                    _request("findByPrimaryKey", true);
                // The String key is written as a value, matching the form the server's
                // findByPrimaryKey expects to read.
                com.iona.gnippam.ValueHandler.writeValue(out, primaryKey);
                in = _invoke(out);
                // This uses the same lazily cached SignOn class as create, so whichever of the two
                // methods runs first does the loading.
                return (com.sun.j2ee.blueprints.signon.ejb.SignOn)
                    PortableRemoteObject.narrow(in.read_Object(),
                        (signOnClass == null
                             ? (signOnClass =
                                    loadClass(
                                        "com.sun.j2ee.blueprints.signon.ejb.SignOn"))
                             : signOnClass));
            } catch (org.omg.CORBA.portable.ApplicationException ex) {
                in = ex.getInputStream();
                Exception ex_ =
                    com.iona.gnippam.ValueHandler.readException(com.iona.gnippam.Util.getStubClassLoader(this),in);
                if(ex_ instanceof java.rmi.RemoteException)
                    throw (java.rmi.RemoteException)ex_;
                // A FinderException, such as no entity matching the key, is passed on unchanged to
                // the caller.
                if(ex_ instanceof javax.ejb.FinderException)
                    throw (javax.ejb.FinderException)ex_;
                else throw new java.rmi.UnexpectedException("", ex_);
            } catch (org.omg.CORBA.portable.RemarshalException ex) {
                return findByPrimaryKey(primaryKey);
            }
        } catch (org.omg.CORBA.SystemException ex) {
            throw com.iona.gnippam.Util.mapSystemException(ex);
        } finally {
            _releaseReply(in);
        }
    }

    /**
     * Repository IDs reported by _ids, listing the most derived interface first and then the
     * EJBHome base.
     */
    public final static String[] _interfaces = new String[] {
        "RMI:com.sun.j2ee.blueprints.signon.ejb.SignOnHome:0000000000000000",
        "RMI:javax.ejb.EJBHome:0000000000000000"};
    
    /**
     * Reports whether the target object lives in the same process, as decided by Utility.isLocal.
     */
    public boolean _is_local()
    {
        return com.iona.corba.rmi.Utility.isLocal(this);
    }
    
    public String[] _ids()
    {
        // This returns the shared static array itself rather than a copy.
        return _interfaces;
    }
    
    /**
     * Class.forName resolves the name through this class's own loader; a missing class surfaces as
     * NoClassDefFoundError, an unchecked Error, so the remote methods need not declare it.
     */
    static Class loadClass(String s)
    {
        try {
        return Class.forName(s);
        } catch(ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
    
    // Lazily loaded remote interface class used to narrow returned references
    static Class signOnClass = null;
}
