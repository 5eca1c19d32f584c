/*
 * Wraps an ActiveX dispatch interface with one event, fired from Java with seven arguments.
 * Construction checks the dispatch pointer against classID through checkCast.
 * FavoritesSelectionChange adds its arguments to a ParameterVector in declaration order before
 * calling axInvoke with member number 1.
 */
package com.lanvebex.catweb.vmnative.bxp.ie.shdocvw;

import com.gensym.com.ActiveXCastException;
import com.gensym.com.ActiveXDispatchable;
import com.gensym.com.ActiveXDispatchableImpl;
import com.gensym.com.ActiveXException;
import com.gensym.com.Guid;
import com.gensym.com.ParameterVector;

/** @visibility Guest */
public class _ShellFavoritesNameSpaceEvents extends ActiveXDispatchableImpl {
	/**
	 * Single class id, returned by both getters and used for the cast check in the constructor.
	 */
	private static Guid classID = new Guid((int) 0x55136806, 0xb2de, 0x11d1, (short) 0xb9, (short) 0xf2, (short) 0x0, (short) 0xa0, (short) 0xc9, (short) 0x8b, (short) 0xc5, (short) 0x47);
public _ShellFavoritesNameSpaceEvents (ActiveXDispatchable dispatchable) throws ActiveXCastException {
super (dispatchable);
axProxy.checkCast(getDispatchPointer(),classID);
}
public static Guid getStaticClassID() {
	return classID;
}
public Guid getClassID() {
	return classID;
}
public void FavoritesSelectionChange (int cItems, int hItem, String strName, String strUrl, int cVisits, String strDate, int fAvailableOffline)  throws ActiveXException {
// Capacity 7 matches the seven addParameter calls below, and their order sets each argument's
// position, so reordering them changes what the receiver gets.
ParameterVector vector = new ParameterVector(7);
vector.addParameter(cItems);
vector.addParameter(hItem);
vector.addParameter(strName);
vector.addParameter(strUrl);
vector.addParameter(cVisits);
vector.addParameter(strDate);
vector.addParameter(fAvailableOffline);
axInvoke(1,0,true,vector);
}
public String toString() {
StringBuffer strBuff = new StringBuffer("<_ShellFavoritesNameSpaceEvents");
strBuff.append(", super = ").append(super.toString()).append(">");
return strBuff.toString();
}
}
