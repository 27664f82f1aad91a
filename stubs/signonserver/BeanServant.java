package signonserver;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;

/**
 * Stand-in for the EJB server's request dispatch: a servant, activated in the POA, that answers
 * the operation names a stub sends, and sends back as application exceptions the checked
 * exceptions that the stub's catch branch rethrows.
 */
abstract class BeanServant extends org.omg.PortableServer.Servant implements org.omg.CORBA.portable.InvokeHandler
{
    private final String[] ids;
    final org.omg.CORBA.Object ref;

    BeanServant(POA poa, String[] ids) throws Exception
    {
        this.ids = ids;
        ref = poa.servant_to_reference(this);
    }

    public String[] _all_interfaces(POA poa, byte[] objectId)
    {
        return ids;
    }

    public OutputStream _invoke(String method, InputStream in, ResponseHandler rh)
    {
        try {
            return dispatch(method, in, rh);
        } catch (org.omg.CORBA.SystemException ex) {
            throw ex;
        } catch (Exception ex) {
            // The exception's repository id, then the exception as a value, as
            // ValueHandler.readException reads them back.
            org.omg.CORBA_2_3.portable.OutputStream out =
                (org.omg.CORBA_2_3.portable.OutputStream) rh.createExceptionReply();
            out.write_string(javax.rmi.CORBA.Util.createValueHandler().getRMIRepositoryID(ex.getClass()));
            out.write_value(ex, ex.getClass());
            return out;
        }
    }

    abstract OutputStream dispatch(String method, InputStream in, ResponseHandler rh) throws Exception;
}
