/*
 * Signs up, finds and removes accounts in a map held in memory, so every account is gone once the
 * server stops, unlike EJB entity beans, whose container keeps them in persistent storage.
 */
package signonserver;

import com.iona.gnippam.ValueHandler;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;

/**
 * Stand-in for the EJB server's home of the SignOn bean: signs up, finds and removes accounts,
 * kept in memory by user name, each served by its own AccountServant.
 */
public class HomeServant extends BeanServant
{
    final POA poa;
    private final java.util.Map<String, AccountServant> accounts = new java.util.HashMap<>();

    HomeServant(POA poa) throws Exception
    {
        super(poa, com.sun.j2ee.blueprints.signon.ejb._SignOnHome_Stub._interfaces);
        this.poa = poa;
    }

    OutputStream dispatch(String method, InputStream in, ResponseHandler rh) throws Exception
    {
        OutputStream out;
        switch (method) {
        case "create":
            String userName = (String) ValueHandler.readValue(null, in);
            String password = (String) ValueHandler.readValue(null, in);
            AccountServant account = create(userName, password);
            out = rh.createReply();
            out.write_Object(account.ref);
            return out;
        case "findByPrimaryKey":
            AccountServant found = find((String) ValueHandler.readValue(null, in));
            out = rh.createReply();
            out.write_Object(found.ref);
            return out;
        case "remove__java_lang_Object":
            remove(ValueHandler.readValue(null, in));
            return rh.createReply();
        case "remove__javax_ejb_Handle":
            javax.ejb.Handle handle = (javax.ejb.Handle) ValueHandler.readValue(null, in);
            try {
                remove(((AccountServant) poa.reference_to_servant((org.omg.CORBA.Object) handle.getEJBObject())).userName);
            } catch (org.omg.PortableServer.POAPackage.ObjectNotActive | org.omg.PortableServer.POAPackage.WrongAdapter ex) {
                throw new javax.ejb.RemoveException("no such account");
            }
            return rh.createReply();
        case "getEJBMetaData":
            out = rh.createReply();
            ValueHandler.writeValue(out, new References.MetaData(home()));
            return out;
        case "getHomeHandle":
            out = rh.createReply();
            ValueHandler.writeValue(out, new References.HomeRef(home()));
            return out;
        default:
            throw new org.omg.CORBA.BAD_OPERATION(method);
        }
    }

    synchronized AccountServant create(String userName, String password) throws Exception
    {
        if (userName == null || userName.isEmpty() || password == null || password.isEmpty())
            throw new com.sun.j2ee.blueprints.signon.exceptions.SignOnAppException("user name and password must not be empty");
        if (accounts.containsKey(userName))
            throw new javax.ejb.DuplicateKeyException("user name taken: " + userName);
        AccountServant account = new AccountServant(this, userName, password);
        accounts.put(userName, account);
        return account;
    }

    synchronized AccountServant find(String userName) throws javax.ejb.ObjectNotFoundException
    {
        AccountServant account = accounts.get(userName);
        if (account == null)
            throw new javax.ejb.ObjectNotFoundException("no such user: " + userName);
        return account;
    }

    /**
     * Forgets the account and deactivates its servant, so that later calls on it answer
     * OBJECT_NOT_EXIST.
     */
    synchronized void remove(Object userName) throws Exception
    {
        AccountServant account = accounts.remove(userName);
        if (account == null)
            throw new javax.ejb.RemoveException("no such user: " + userName);
        poa.deactivate_object(poa.servant_to_id(account));
    }

    javax.ejb.EJBHome home()
    {
        return (javax.ejb.EJBHome) javax.rmi.PortableRemoteObject.narrow(ref, com.sun.j2ee.blueprints.signon.ejb.SignOnHome.class);
    }
}
