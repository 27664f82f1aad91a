package com.sun.j2ee.blueprints.signon.ejb;

/**
 * Home interface of the SignOn bean: signs up a new account and finds an existing one by its user
 * name, which is the primary key.
 */
public interface SignOnHome extends javax.ejb.EJBHome
{
    public SignOn create(String userName, String password)
        throws java.rmi.RemoteException, javax.ejb.DuplicateKeyException, javax.ejb.CreateException, com.sun.j2ee.blueprints.signon.exceptions.SignOnAppException;

    public SignOn findByPrimaryKey(String primaryKey)
        throws java.rmi.RemoteException, javax.ejb.FinderException;
}
