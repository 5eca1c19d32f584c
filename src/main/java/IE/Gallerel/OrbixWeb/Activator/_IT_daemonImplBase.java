package IE.Gallerel.OrbixWeb.Activator;

import IE.Gallerel.OrbixWeb.Features.LoaderClass;
import IE.Gallerel.OrbixWeb._CORBA;

/**
 *	Skeleton implementation of interface IT_daemon
 */
 
public abstract class _IT_daemonImplBase extends _IT_daemonSkeleton implements IT_daemon 
{
 
 /*
   * register with default loader
   */
	public _IT_daemonImplBase(){
		// Every constructor connects the new servant to the ORB runtime. A subclass instance is
		// therefore registered as soon as construction finishes.
		_CORBA.Orbix.connect(this);
	}
 
 /*
   * register with default loader
   */
	public _IT_daemonImplBase(String key){
		_CORBA.Orbix.connect(this, key);
	}
 
 /*
   * register with user defined loader
   */
	public _IT_daemonImplBase(LoaderClass lc){
		_CORBA.Orbix.connect(this, lc);
	}
 
 /*
   * register with user defined loader
   */
	public _IT_daemonImplBase(String key, LoaderClass lc){
		_CORBA.Orbix.connect(this, key, lc);
	}
 
 
	/**
	 * Returns the local servant itself, whereas the client stub returns null.
	 */
	public java.lang.Object _deref()
	{
		return this;
	}
}
