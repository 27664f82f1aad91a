package com.sun.j2ee.blueprints.signon.ejb;

/**
 * Remote interface of one sign-on account: reads its details and changes its password.
 */
public interface SignOn extends javax.ejb.EJBObject
{
    public com.sun.j2ee.blueprints.signon.model.SignOnModel getDetails() throws java.rmi.RemoteException;

    public void updatePassWord(String pw) throws java.rmi.RemoteException;
}
