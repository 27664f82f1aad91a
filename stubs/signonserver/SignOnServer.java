package signonserver;

import org.omg.CORBA.ORB;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAHelper;

/**
 * Stand-in for the EJB server that hosts the SignOn bean, which cannot be had. It serves the home
 * and one servant per account over IIOP on localhost, keeping the accounts in memory, and
 * answers the operation names that _SignOnHome_Stub and _SignOn_Stub send.
 * Run with the name of the file to write the home's IOR to; it serves until stopped.
 */
public class SignOnServer
{
    public static void main(String[] args) throws Exception
    {
        ORB orb = ORB.init(new String[0], localhost());
        java.nio.file.Files.writeString(java.nio.file.Path.of(args[0]), start(orb));
        System.out.println("SignOn home IOR written to " + args[0]);
        orb.run();
    }

    /**
     * ORB properties that keep listeners and IORs on loopback.
     */
    public static java.util.Properties localhost()
    {
        java.util.Properties props = new java.util.Properties();
        props.setProperty("com.sun.corba.ee.ORBServerHost", "localhost");
        return props;
    }

    /**
     * Activates the home servant in the root POA of orb and returns its stringified IOR.
     */
    public static String start(ORB orb) throws Exception
    {
        POA poa = POAHelper.narrow(orb.resolve_initial_references("RootPOA"));
        poa.the_POAManager().activate();
        return orb.object_to_string(new HomeServant(poa).ref);
    }
}
