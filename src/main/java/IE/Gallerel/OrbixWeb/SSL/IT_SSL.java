/*
 * Reports SSL as not installed: both checks return false, the constructor and InitSSL do nothing,
 * getInvocationPolicy always returns 10, and getClientControl throws NO_IMPLEMENT.
 */
package IE.Gallerel.OrbixWeb.SSL;

import IE.Gallerel.OrbixWeb.CORBA.ORB;

import org.omg.CORBA.NO_IMPLEMENT;

public class IT_SSL {
    
    public IT_SSL(ORB orb) {
    }


    public static boolean isSSLInstalled() {
        
        return false;

    }


    public boolean SSLIsInstalled() {
        
        return false;

    }

    public int getInvocationPolicy() {
   
       return 10;

    } // getInvocationPolicy()    


    protected void InitSSL() {
    }

    protected Object getClientControl() {
        throw new NO_IMPLEMENT();
    }

    
}
