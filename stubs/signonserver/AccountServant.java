/*
 * Answers remote calls on one sign-on account from fields held in memory, so a changed password
 * lasts only while the server runs, unlike entity bean state, which an EJB container persists.
 */
package signonserver;

import com.iona.gnippam.ValueHandler;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;

/**
 * Stand-in for the EJB server's instance of the SignOn bean for one account.
 */
public class AccountServant extends BeanServant
{
    private final HomeServant home;
    final String userName;
    private volatile String password;

    AccountServant(HomeServant home, String userName, String password) throws Exception
    {
        super(home.poa, com.sun.j2ee.blueprints.signon.ejb._SignOn_Stub._interfaces);
        this.home = home;
        this.userName = userName;
        this.password = password;
    }

    OutputStream dispatch(String method, InputStream in, ResponseHandler rh) throws Exception
    {
        OutputStream out;
        switch (method) {
        case "getDetails":
            out = rh.createReply();
            ValueHandler.writeValue(out, new com.sun.j2ee.blueprints.signon.model.SignOnModel(userName, password));
            return out;
        case "updatePassWord":
            password = (String) ValueHandler.readValue(null, in);
            return rh.createReply();
        case "remove":
            home.remove(userName);
            return rh.createReply();
        case "getEJBHome":
            out = rh.createReply();
            out.write_Object(home.ref);
            return out;
        case "getHandle":
            out = rh.createReply();
            ValueHandler.writeValue(out, new References.HandleRef((javax.ejb.EJBObject)
                javax.rmi.PortableRemoteObject.narrow(ref, com.sun.j2ee.blueprints.signon.ejb.SignOn.class)));
            return out;
        case "getPrimaryKey":
            out = rh.createReply();
            ValueHandler.writeValue(out, userName);
            return out;
        case "isIdentical":
            boolean same = in.read_Object()._is_equivalent(ref);
            out = rh.createReply();
            out.write_boolean(same);
            return out;
        default:
            throw new org.omg.CORBA.BAD_OPERATION(method);
        }
    }
}
