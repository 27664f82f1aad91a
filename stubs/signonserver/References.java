package signonserver;

/**
 * Stand-ins for the EJB server's handle and metadata classes. Each holds a remote reference, which
 * crosses the wire inside the value and comes back to the client as a working stub.
 */
public class References
{
    public static class HandleRef implements javax.ejb.Handle
    {
        private javax.ejb.EJBObject object;

        public HandleRef(javax.ejb.EJBObject object)
        {
            this.object = object;
        }

        public javax.ejb.EJBObject getEJBObject()
        {
            return object;
        }
    }

    public static class HomeRef implements javax.ejb.HomeHandle
    {
        private javax.ejb.EJBHome home;

        public HomeRef(javax.ejb.EJBHome home)
        {
            this.home = home;
        }

        public javax.ejb.EJBHome getEJBHome()
        {
            return home;
        }
    }

    /**
     * Describes the SignOn entity bean, whose primary key is the user name.
     */
    public static class MetaData extends HomeRef implements javax.ejb.EJBMetaData
    {
        public MetaData(javax.ejb.EJBHome home)
        {
            super(home);
        }

        public Class getHomeInterfaceClass()
        {
            return com.sun.j2ee.blueprints.signon.ejb.SignOnHome.class;
        }

        public Class getRemoteInterfaceClass()
        {
            return com.sun.j2ee.blueprints.signon.ejb.SignOn.class;
        }

        public Class getPrimaryKeyClass()
        {
            return String.class;
        }

        public boolean isSession()
        {
            return false;
        }

        public boolean isStatelessSession()
        {
            return false;
        }
    }
}
