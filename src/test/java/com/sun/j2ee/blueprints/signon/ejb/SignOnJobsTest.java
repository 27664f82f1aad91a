/*
 * Starts a sign-on server on its own ORB and a second client ORB in the same JVM, then turns the
 * server's stringified IOR into a SignOnHome once, shared by every test through static fields. The
 * server keeps accounts in memory for the life of the class and the test order is not fixed, so
 * each test signs up its own user names; reusing a name in another test would fail with
 * DuplicateKeyException. Each test drives one job of the generated stubs: creating, finding,
 * reading, changing and removing accounts, handles and metadata.
 */
package com.sun.j2ee.blueprints.signon.ejb;

import static org.junit.Assert.*;

import com.sun.j2ee.blueprints.signon.exceptions.SignOnAppException;
import javax.rmi.PortableRemoteObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Each job of the stubs, through PortableRemoteObject.narrow on a client ORB, against the stand-in
 * server on a second ORB in this JVM.
 */
public class SignOnJobsTest
{
    static org.omg.CORBA.ORB serverOrb, clientOrb;
    static SignOnHome home;

    @BeforeClass
    public static void start() throws Exception
    {
        // Both ORBs get the same loopback properties; start activates the home and returns its
        // IOR, which the client ORB parses back into a reference.
        serverOrb = org.omg.CORBA.ORB.init(new String[0], signonserver.SignOnServer.localhost());
        String ior = signonserver.SignOnServer.start(serverOrb);
        clientOrb = org.omg.CORBA.ORB.init(new String[0], signonserver.SignOnServer.localhost());
        home = (SignOnHome) PortableRemoteObject.narrow(clientOrb.string_to_object(ior), SignOnHome.class);
        // Confirms narrow gave the generated home stub, so the tests below go through its
        // marshalling.
        assertTrue(home instanceof _SignOnHome_Stub);
    }

    @AfterClass
    public static void stop()
    {
        // shutdown(true) waits for work in progress, client first and server second.
        clientOrb.shutdown(true);
        serverOrb.shutdown(true);
    }

    @Test
    public void signUp() throws Exception
    {
        assertTrue(home.create("ann", "pw") instanceof _SignOn_Stub);
        // A taken name is refused even with a different password, and an empty name or password
        // comes back as the checked SignOnAppException.
        assertThrows(javax.ejb.DuplicateKeyException.class, () -> home.create("ann", "other"));
        assertThrows(SignOnAppException.class, () -> home.create("", "pw"));
        assertThrows(SignOnAppException.class, () -> home.create("amy", ""));
    }

    @Test
    public void find() throws Exception
    {
        home.create("bob", "pw");
        assertEquals("bob", home.findByPrimaryKey("bob").getDetails().getUserName());
        // An unknown key is reported as ObjectNotFoundException, the FinderException subtype.
        assertThrows(javax.ejb.ObjectNotFoundException.class, () -> home.findByPrimaryKey("nobody"));
    }

    @Test
    public void readDetails() throws Exception
    {
        // getDetails returns a SignOnModel copy, so both fields are read locally.
        com.sun.j2ee.blueprints.signon.model.SignOnModel details = home.create("cat", "secret").getDetails();
        assertEquals("cat", details.getUserName());
        assertEquals("secret", details.getPassword());
    }

    @Test
    public void changePassword() throws Exception
    {
        SignOn account = home.create("dan", "old");
        account.updatePassWord("new");
        // Reads back through a new findByPrimaryKey rather than the same reference, showing the
        // password changed on the server.
        assertEquals("new", home.findByPrimaryKey("dan").getDetails().getPassword());
    }

    @Test
    public void remove() throws Exception
    {
        SignOn account = home.create("eve", "pw");
        account.remove();
        // The old reference still exists after remove, but its calls fail with
        // NoSuchObjectException and the key no longer finds an account.
        assertThrows(java.rmi.NoSuchObjectException.class, account::getDetails);
        assertThrows(javax.ejb.ObjectNotFoundException.class, () -> home.findByPrimaryKey("eve"));

        // The freed name is signed up again to test removal by primary key, where a second removal
        // of the same key gives RemoveException.
        home.create("eve", "pw2");
        home.remove((Object) "eve");
        assertThrows(javax.ejb.RemoveException.class, () -> home.remove((Object) "eve"));

        // The handle is kept after removal so that a second removal through it can be checked to
        // fail.
        javax.ejb.Handle handle = home.create("eve", "pw3").getHandle();
        home.remove(handle);
        assertThrows(javax.ejb.RemoveException.class, () -> home.remove(handle));
        assertThrows(javax.ejb.ObjectNotFoundException.class, () -> home.findByPrimaryKey("eve"));
    }

    @Test
    public void handlesAndReferences() throws Exception
    {
        SignOn account = home.create("fay", "pw");
        SignOn other = home.create("gus", "pw");
        // The reference inside a handle is narrowed to SignOn before use, and the home handle and
        // getEJBHome results are narrowed to SignOnHome the same way.
        SignOn fromHandle = (SignOn) PortableRemoteObject.narrow(account.getHandle().getEJBObject(), SignOn.class);
        assertEquals("fay", fromHandle.getDetails().getUserName());
        SignOnHome fromHomeHandle = (SignOnHome) PortableRemoteObject.narrow(home.getHomeHandle().getEJBHome(), SignOnHome.class);
        assertEquals("gus", fromHomeHandle.findByPrimaryKey("gus").getPrimaryKey());
        SignOnHome accountHome = (SignOnHome) PortableRemoteObject.narrow(account.getEJBHome(), SignOnHome.class);
        assertEquals("fay", accountHome.findByPrimaryKey("fay").getPrimaryKey());
        // A reference rebuilt from the handle counts as identical to the original, while another
        // account does not.
        assertTrue(account.isIdentical(fromHandle));
        assertFalse(account.isIdentical(other));
    }

    @Test
    public void metaData() throws Exception
    {
        // The metadata describes an entity bean keyed by String, and its home finds an account
        // created through the original home.
        javax.ejb.EJBMetaData meta = home.getEJBMetaData();
        assertEquals(SignOnHome.class, meta.getHomeInterfaceClass());
        assertEquals(SignOn.class, meta.getRemoteInterfaceClass());
        assertEquals(String.class, meta.getPrimaryKeyClass());
        assertFalse(meta.isSession());
        home.create("hal", "pw");
        SignOnHome metaHome = (SignOnHome) PortableRemoteObject.narrow(meta.getEJBHome(), SignOnHome.class);
        assertEquals("hal", metaHome.findByPrimaryKey("hal").getPrimaryKey());
    }
}
