/*
 * Wraps an ActiveX dispatch interface so Java code can fire its two events by number. The
 * constructor checks the wrapped dispatch pointer against classID through checkCast. Each event
 * method then packs its arguments into a ParameterVector and hands it to axInvoke.
 */
package com.lanvebex.catweb.vmnative.bxp.ie.shdocvw;

import com.gensym.com.ActiveXCastException;
import com.gensym.com.ActiveXDispatchable;
import com.gensym.com.ActiveXDispatchableImpl;
import com.gensym.com.ActiveXException;
import com.gensym.com.Guid;
import com.gensym.com.ParameterVector;

/** @visibility Guest */
public class _SearchAssistantEvents extends ActiveXDispatchableImpl {
	/**
	 * Class id shared by all instances: both getters return this same object, and the constructor
	 * checks the cast against it.
	 */
	private static Guid classID = new Guid((int) 0x1611fdda, 0x445b, 0x11d2, (short) 0x85, (short) 0xde, (short) 0x0, (short) 0xc0, (short) 0x4f, (short) 0xa3, (short) 0x5c, (short) 0x89);
public _SearchAssistantEvents (ActiveXDispatchable dispatchable) throws ActiveXCastException {
super (dispatchable);
axProxy.checkCast(getDispatchPointer(),classID);
}
public static Guid getStaticClassID() {
	return classID;
}
public Guid getClassID() {
	return classID;
}
/**
 * Sends iAction as the only parameter, with member number 1; the vector is sized for that one
 * parameter.
 */
public void OnNextMenuSelect (int iAction) throws ActiveXException {
ParameterVector vector = new ParameterVector(1);
vector.addParameter(iAction);
axInvoke(1,0,true,vector);
}
/**
 * Member 2 takes no arguments, so an empty vector is passed.
 */
public void OnNewSearch()  throws ActiveXException {
ParameterVector vector = new ParameterVector(0);
axInvoke(2,0,true,vector);
}
public String toString() {
StringBuffer strBuff = new StringBuffer("<_SearchAssistantEvents");
strBuff.append(", super = ").append(super.toString()).append(">");
return strBuff.toString();
}
}
