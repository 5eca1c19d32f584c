/* Stand-in for the Gensym ActiveX bridge com.gensym.com (Windows COM, not available here): see README, "Stand-ins". */
package com.gensym.com;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

/**
 * The bridge: holds the dispatch objects by pointer, carries calls to them and
 * their events back to the Java listeners. Here a dispatch object is a Java
 * {@link Server} registered with the interfaces it implements.
 */
public class ActiveXProxy
{
    /** The object side of IDispatch::Invoke. */
    public interface Server
    {
        Variant invoke(int memid, int dispatchType, Vector args) throws ActiveXException;
    }

    private static class DispatchObject
    {
        Server server;
        Guid[] interfaces;
        List listeners = new ArrayList(); // {source, listener}
    }

    private static ActiveXProxy proxy;
    private final Map objects = new HashMap();
    private int lastPointer = 0;

    public static synchronized ActiveXProxy getProxy()
    {
        if (proxy == null)
            proxy = new ActiveXProxy();
        return proxy;
    }

    /** Register a dispatch object implementing the given interfaces. */
    public synchronized ActiveXDispatchable createObject(Server server, Guid[] interfaces)
    {
        DispatchObject object = new DispatchObject();
        object.server = server;
        object.interfaces = interfaces;
        final int pointer = ++lastPointer;
        objects.put(pointer, object);
        return new ActiveXDispatchable() {
            public int getDispatchPointer() { return pointer; }
            public ActiveXProxy getActiveXProxy() { return ActiveXProxy.this; }
        };
    }

    private synchronized DispatchObject get(int pDispatch) throws ActiveXException
    {
        DispatchObject object = (DispatchObject) objects.get(pDispatch);
        if (object == null)
            throw new ActiveXException("No dispatch object at " + pDispatch);
        return object;
    }

    /** QueryInterface: true if the object implements iid, else ActiveXCastException. */
    public boolean checkCast(int pDispatch, Guid iid) throws ActiveXCastException
    {
        DispatchObject object;
        synchronized (this)
        {
            object = (DispatchObject) objects.get(pDispatch);
        }
        if (object != null)
            for (int i = 0; i < object.interfaces.length; i++)
                if (object.interfaces[i].equals(iid))
                    return true;
        throw new ActiveXCastException("Dispatch object " + pDispatch + " does not implement " + iid);
    }

    public Variant invoke(int pDispatch, int memid, int dispatchType, boolean voidReturn, Vector args) throws ActiveXException
    {
        Variant result = get(pDispatch).server.invoke(memid, dispatchType, args);
        return voidReturn ? null : result;
    }

    synchronized void addActiveXEventListener(int pDispatch, Object source, ActiveXEventListener listener)
    {
        DispatchObject object = (DispatchObject) objects.get(pDispatch);
        if (object != null)
            object.listeners.add(new Object[] { source, listener });
    }

    /**
     * Raise event eventName on a dispatch object: each listener's method of that
     * name gets a new event of its parameter's class (an ActiveXEvent subclass).
     */
    public void fireEvent(int pDispatch, String eventName, Variant[] args) throws ActiveXException
    {
        List listeners;
        synchronized (this)
        {
            listeners = new ArrayList(get(pDispatch).listeners);
        }
        for (int i = 0; i < listeners.size(); i++)
        {
            Object[] entry = (Object[]) listeners.get(i);
            Method[] methods = entry[1].getClass().getMethods();
            for (int j = 0; j < methods.length; j++)
            {
                Method m = methods[j];
                if (m.getName().equals(eventName) && m.getParameterCount() == 1
                    && ActiveXEvent.class.isAssignableFrom(m.getParameterTypes()[0]))
                {
                    try
                    {
                        Object event = m.getParameterTypes()[0]
                            .getConstructor(new Class[] { Object.class, String.class, Variant[].class })
                            .newInstance(new Object[] { entry[0], eventName, args });
                        m.setAccessible(true);
                        m.invoke(entry[1], new Object[] { event });
                    }
                    catch (InvocationTargetException e)
                    {
                        throw new ActiveXException(eventName + ": " + e.getCause());
                    }
                    catch (ReflectiveOperationException e)
                    {
                        throw new ActiveXException(eventName + ": " + e);
                    }
                }
            }
        }
    }
}
