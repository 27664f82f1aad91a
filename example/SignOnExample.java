import com.sun.j2ee.blueprints.signon.ejb.SignOn;
import com.sun.j2ee.blueprints.signon.ejb.SignOnHome;
import com.sun.j2ee.blueprints.signon.model.SignOnModel;

/**
 * Example caller of the library: reads the home's IOR from a file, narrows it to SignOnHome, then
 * signs up the user, finds the account, reads it, changes its password, reads it again and
 * removes it. Arguments: IOR file, user name, password.
 */
public class SignOnExample
{
    public static void main(String[] args) throws Exception
    {
        java.util.Properties props = new java.util.Properties();
        props.setProperty("com.sun.corba.ee.ORBServerHost", "localhost");
        org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init(new String[0], props);
        String ior = java.nio.file.Files.readString(java.nio.file.Path.of(args[0])).trim();
        SignOnHome home = (SignOnHome) javax.rmi.PortableRemoteObject.narrow(orb.string_to_object(ior), SignOnHome.class);
        try {
            home.create(args[1], args[2]);
            System.out.println("signed up " + args[1]);
            SignOn account = home.findByPrimaryKey(args[1]);
            print(account.getDetails());
            account.updatePassWord(args[2] + "-new");
            print(account.getDetails());
            account.remove();
            System.out.println("removed " + args[1]);
        } catch (Exception ex) {
            System.out.println(ex);
        }
        orb.shutdown(false);
    }

    static void print(SignOnModel details)
    {
        System.out.println("user name: " + details.getUserName() + ", password: " + details.getPassword());
    }
}
