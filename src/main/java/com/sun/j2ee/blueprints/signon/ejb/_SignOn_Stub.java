/*
 * Client-side CORBA stub that forwards each SignOn and EJBObject call to a remote object over
 * IIOP. Every business method follows the same sequence: open a request with _request, write any
 * arguments, send it with _invoke, then read the result from the reply stream. Application
 * exceptions are read back from the reply and rethrown if the method declares them, otherwise
 * wrapped in UnexpectedException. A RemarshalException makes the method call itself again to
 * resend, and each path ends by releasing the reply stream in finally.
 */
package com.sun.j2ee.blueprints.signon.ejb;

/**
 * Extends javax.rmi.CORBA.Stub, which supplies _request, _invoke and _releaseReply, so this class
 * only encodes arguments and decodes results.
 */
public class _SignOn_Stub extends javax.rmi.CORBA.Stub implements com.sun.j2ee.blueprints.signon.ejb.SignOn {
    /**
     * Repository IDs returned by _ids(); the ORB uses them to check that a remote reference
     * supports SignOn and EJBObject.
     */
    public static final String[] _interfaces = {
                                                    "RMI:com.sun.j2ee.blueprints.signon.ejb.SignOn:0000000000000000",
                                                    "RMI:javax.ejb.EJBObject:0000000000000000"
                                                };

    /**
     * Takes no arguments and reads no result, so the only thing that can come back in the reply is
     * an exception.
     */
    public void remove() throws java.rmi.RemoteException, javax.ejb.RemoveException {
        org.omg.CORBA.portable.InputStream in = null;
        try {
            try {
                // The true flag asks for a reply, so _invoke waits for the server and can report
                // its exceptions.
                org.omg.CORBA.portable.OutputStream out  = _request("remove", true);
                in = _invoke(out);
            } catch (org.omg.CORBA.portable.ApplicationException ex) {
                in = ex.getInputStream();
                // Rebuilds the server's exception from the reply stream, loading its class with
                // the stub's class loader.
                java.lang.Exception ex1 = com.iona.gnippam.ValueHandler.readException(com.iona.gnippam.Util.getStubClassLoader(this), in);

                if (ex1 instanceof java.rmi.RemoteException) {
                    throw (java.rmi.RemoteException)ex1;
                }
                if (ex1 instanceof javax.ejb.RemoveException) {
                    throw (javax.ejb.RemoveException)ex1;
                }
                // Any checked exception that remove does not declare is wrapped so it can still
                // cross the throws clause.
                throw new java.rmi.UnexpectedException("", ex1);
            } catch (org.omg.CORBA.portable.RemarshalException ex) {
                // A remarshal signal means the request must be resent, so the method calls itself
                // and builds a fresh request.
                remove();
            }
        } catch (org.omg.CORBA.SystemException ex) {
            // CORBA system exceptions such as a failed connection are converted by
            // Util.mapSystemException, and its result is thrown to the caller.
            throw com.iona.gnippam.Util.mapSystemException(ex);
        } finally {
            // Runs on every path, including when in is still null because _invoke failed before a
            // reply arrived.
            _releaseReply(in);
        }
    }

    public javax.ejb.EJBHome getEJBHome() throws java.rmi.RemoteException {
        org.omg.CORBA.portable.InputStream in = null;
        try {
            try {
                org.omg.CORBA.portable.OutputStream out  = _request("getEJBHome", true);
                in = _invoke(out);
                // The reply holds a CORBA object reference, which narrow turns into an EJBHome;
                // the Class it needs is looked up once and then kept in ejbHomeClass.
                return (javax.ejb.EJBHome)javax.rmi.PortableRemoteObject.narrow(in.read_Object(), (ejbHomeClass == null ? (ejbHomeClass = classForName("javax.ejb.EJBHome")) : ejbHomeClass));
            } catch (org.omg.CORBA.portable.ApplicationException ex) {
                in = ex.getInputStream();
                java.lang.Exception ex1 = com.iona.gnippam.ValueHandler.readException(com.iona.gnippam.Util.getStubClassLoader(this), in);

                if (ex1 instanceof java.rmi.RemoteException) {
                    throw (java.rmi.RemoteException)ex1;
                }
                throw new java.rmi.UnexpectedException("", ex1);
            } catch (org.omg.CORBA.portable.RemarshalException ex) {
                // Resending returns the result of the new call straight to the caller.
                return getEJBHome();
            }
        } catch (org.omg.CORBA.SystemException ex) {
            throw com.iona.gnippam.Util.mapSystemException(ex);
        } finally {
            _releaseReply(in);
        }
    }

    public javax.ejb.Handle getHandle() throws java.rmi.RemoteException {
        org.omg.CORBA.portable.InputStream in = null;
        try {
            try {
                org.omg.CORBA.portable.OutputStream out  = _request("getHandle", true);
                in = _invoke(out);
                // The handle comes back as a serialized value, not an object reference, so it is
                // read with readValue and then cast.
                return (javax.ejb.Handle)com.iona.gnippam.ValueHandler.readValue(com.iona.gnippam.Util.getStubClassLoader(this), in);
            } catch (org.omg.CORBA.portable.ApplicationException ex) {
                in = ex.getInputStream();
                java.lang.Exception ex1 = com.iona.gnippam.ValueHandler.readException(com.iona.gnippam.Util.getStubClassLoader(this), in);

                if (ex1 instanceof java.rmi.RemoteException) {
                    throw (java.rmi.RemoteException)ex1;
                }
                throw new java.rmi.UnexpectedException("", ex1);
            } catch (org.omg.CORBA.portable.RemarshalException ex) {
                return getHandle();
            }
        } catch (org.omg.CORBA.SystemException ex) {
            throw com.iona.gnippam.Util.mapSystemException(ex);
        } finally {
            _releaseReply(in);
        }
    }

    public java.lang.Object getPrimaryKey() throws java.rmi.RemoteException {
        org.omg.CORBA.portable.InputStream in = null;
        try {
            try {
                org.omg.CORBA.portable.OutputStream out  = _request("getPrimaryKey", true);
                in = _invoke(out);
                // The primary key can be any serializable type, so it is returned as a plain
                // Object without a cast.
                return com.iona.gnippam.ValueHandler.readValue(com.iona.gnippam.Util.getStubClassLoader(this), in);
            } catch (org.omg.CORBA.portable.ApplicationException ex) {
                in = ex.getInputStream();
                java.lang.Exception ex1 = com.iona.gnippam.ValueHandler.readException(com.iona.gnippam.Util.getStubClassLoader(this), in);

                if (ex1 instanceof java.rmi.RemoteException) {
                    throw (java.rmi.RemoteException)ex1;
                }
                throw new java.rmi.UnexpectedException("", ex1);
            } catch (org.omg.CORBA.portable.RemarshalException ex) {
                return getPrimaryKey();
            }
        } catch (org.omg.CORBA.SystemException ex) {
            throw com.iona.gnippam.Util.mapSystemException(ex);
        } finally {
            _releaseReply(in);
        }
    }

    public boolean isIdentical(javax.ejb.EJBObject obj) throws java.rmi.RemoteException {
        org.omg.CORBA.portable.InputStream in = null;
        try {
            try {
                org.omg.CORBA.portable.OutputStream out  = _request("isIdentical", true);
                // If obj is a dynamic proxy, its invocation handler is written in place of the
                // proxy itself.
                if (obj instanceof java.lang.reflect.Proxy) {
                    javax.rmi.CORBA.Util.writeRemoteObject(out, java.lang.reflect.Proxy.getInvocationHandler(obj));
                } else {
                    javax.rmi.CORBA.Util.writeRemoteObject(out, obj);
                }
                in = _invoke(out);
                // Whether the two objects are the same is decided on the server, and the reply is
                // a single boolean.
                return in.read_boolean();
            } catch (org.omg.CORBA.portable.ApplicationException ex) {
                in = ex.getInputStream();
                java.lang.Exception ex1 = com.iona.gnippam.ValueHandler.readException(com.iona.gnippam.Util.getStubClassLoader(this), in);

                if (ex1 instanceof java.rmi.RemoteException) {
                    throw (java.rmi.RemoteException)ex1;
                }
                throw new java.rmi.UnexpectedException("", ex1);
            } catch (org.omg.CORBA.portable.RemarshalException ex) {
                return isIdentical(obj);
            }
        } catch (org.omg.CORBA.SystemException ex) {
            throw com.iona.gnippam.Util.mapSystemException(ex);
        } finally {
            _releaseReply(in);
        }
    }

    public com.sun.j2ee.blueprints.signon.model.SignOnModel getDetails() throws java.rmi.RemoteException {
        org.omg.CORBA.portable.InputStream in = null;
        try {
            try {
                org.omg.CORBA.portable.OutputStream out  = _request("getDetails", true);
                in = _invoke(out);
                // The SignOnModel is sent by value, so the caller gets a copy built from the reply
                // stream.
                return (com.sun.j2ee.blueprints.signon.model.SignOnModel)com.iona.gnippam.ValueHandler.readValue(com.iona.gnippam.Util.getStubClassLoader(this), in);
            } catch (org.omg.CORBA.portable.ApplicationException ex) {
                in = ex.getInputStream();
                java.lang.Exception ex1 = com.iona.gnippam.ValueHandler.readException(com.iona.gnippam.Util.getStubClassLoader(this), in);

                if (ex1 instanceof java.rmi.RemoteException) {
                    throw (java.rmi.RemoteException)ex1;
                }
                throw new java.rmi.UnexpectedException("", ex1);
            } catch (org.omg.CORBA.portable.RemarshalException ex) {
                return getDetails();
            }
        } catch (org.omg.CORBA.SystemException ex) {
            throw com.iona.gnippam.Util.mapSystemException(ex);
        } finally {
            _releaseReply(in);
        }
    }

    public void updatePassWord(java.lang.String pw) throws java.rmi.RemoteException {
        org.omg.CORBA.portable.InputStream in = null;
        try {
            try {
                org.omg.CORBA.portable.OutputStream out  = _request("updatePassWord", true);
                // The new password is marshalled as a value type, so a null string can be written
                // too.
                com.iona.gnippam.ValueHandler.writeValue(out, pw);
                in = _invoke(out);
            } catch (org.omg.CORBA.portable.ApplicationException ex) {
                in = ex.getInputStream();
                java.lang.Exception ex1 = com.iona.gnippam.ValueHandler.readException(com.iona.gnippam.Util.getStubClassLoader(this), in);

                if (ex1 instanceof java.rmi.RemoteException) {
                    throw (java.rmi.RemoteException)ex1;
                }
                throw new java.rmi.UnexpectedException("", ex1);
            } catch (org.omg.CORBA.portable.RemarshalException ex) {
                // The same pw is sent again on retry, since the argument is re-marshalled into a
                // new request.
                updatePassWord(pw);
            }
        } catch (org.omg.CORBA.SystemException ex) {
            throw com.iona.gnippam.Util.mapSystemException(ex);
        } finally {
            _releaseReply(in);
        }
    }

    public boolean _is_local() {
        // Asks the ORB utility whether the target runs in this JVM.
        return com.iona.corba.rmi.Utility.isLocal(this);
    }

    /**
     * Returns the shared array itself, so anything that changes its elements changes them for
     * every stub.
     */
    public java.lang.String[] _ids() {
        return _interfaces;
    }

    /**
     * Loads a class by name for narrow(), turning a missing class into an Error so callers do not
     * have to handle a checked exception.
     */
    static java.lang.Class classForName(java.lang.String name) {
        try {
            return java.lang.Class.forName(name);
        } catch (ClassNotFoundException ex) {
            // Keeps only the message of the original exception, not the exception itself.
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    /**
     * Cache for the EJBHome Class used by getEJBHome; it starts as null and is filled on the first
     * call.
     */
    static java.lang.Class ejbHomeClass;
}
