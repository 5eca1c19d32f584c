/*
 * Serves one remote administration interface over CORBA's dynamic skeleton mechanism: the ORB
 * hands each incoming request to invoke, which passes it to the static _invoke. _invoke picks a
 * branch by comparing the operation name, declares the expected arguments in an NVList and lets
 * the ORB unmarshal the request into them. It then calls the matching abstract method and writes
 * the return value, any out parameter or a Reject exception back into the reply. A concrete
 * subclass supplies the real behaviour by implementing the abstract operations. The repository ids
 * come from the stub class, so client and server name the same interface.
 */
package com.lanvebex.catweb.base.catlet.model;

import com.lanvebex.catweb.base.catlet.model.CATAdminServerManagerIDLPackage.ArgLineHolder;
import com.lanvebex.catweb.base.catlet.model.CATAdminServerManagerIDLPackage.Cookie;
import com.lanvebex.catweb.base.catlet.model.CATAdminServerManagerIDLPackage.CookieListHolder;
import com.lanvebex.catweb.base.catlet.model.CATAdminServerManagerIDLPackage.EnvContext;
import com.lanvebex.catweb.base.catlet.model.CATAdminServerManagerIDLPackage.EnvContextHolder;
import com.lanvebex.catweb.base.util.NlsStringHolder;

import org.omg.CORBA.StringHolder;

/**
 * Subclasses only implement the abstract operations; all argument decoding and reply encoding
 * happens here, so a new operation needs a branch in _invoke as well as an abstract method.
 */
public abstract class _CATAdminServerManagerIDLSkeleton extends org.omg.CORBA.DynamicImplementation {


  // Constructor
  protected _CATAdminServerManagerIDLSkeleton() {
    super();
  }

  /**
   * Reuses the stub's id array so the identity this servant reports cannot drift from the one
   * clients ask for.
   */
  public String[] _ids() { return _CATAdminServerManagerIDLStub._interfaces; }


  /**
   * The ORB calls this for every request on this servant; it passes this object as the
   * implementation to the shared dispatcher.
   */
  public void invoke(org.omg.CORBA.ServerRequest orb_r) {
    _invoke( orb_r, this);
  }

  /**
   * Each branch follows the same order: build the typed NVList, call params so the ORB fills it,
   * register a result Any, call the implementation, then fill the result. params must run before
   * any argument is extracted, because until then the Anys hold no data.
   */
  public static  void _invoke(org.omg.CORBA.ServerRequest orb_r, _CATAdminServerManagerIDLSkeleton static_impl) {
    java.lang.String opName = orb_r.op_name();
    // Used as the exception container only by the interruptServer branch; the other branches that
    // catch Reject make their own.
    org.omg.CORBA.Any orb_any = static_impl._orb().create_any();
    // Stays null for the two operations without arguments, which pass it to params unchanged.
    org.omg.CORBA.NVList list = null;

    if (opName.equals("authenticateWithPassword")) {

      // Holds the marshalled Reject if the implementation throws one.
      org.omg.CORBA.Any __exception__ = static_impl._orb().create_any();
      // The capacity matches the argument count, and add_value order must follow the IDL parameter
      // order because the ORB fills the list by position.
      list = static_impl._orb().create_list(2);
      org.omg.CORBA.Any arg0 = static_impl._orb().create_any();
      // Giving the Any a string TypeCode before params tells the ORB how to unmarshal the first
      // wire argument into it.
      arg0.type(org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
      list.add_value(null, arg0, org.omg.CORBA.ARG_IN.value);

      org.omg.CORBA.Any arg1 = static_impl._orb().create_any();
      arg1.type(org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
      list.add_value(null, arg1, org.omg.CORBA.ARG_IN.value);

      // After this call arg0 and arg1 contain the caller's two strings.
      orb_r.params(list);

      try {
        org.omg.CORBA.Any ret = org.omg.CORBA.ORB.init().create_any();
        // The result Any is registered before the call and filled afterwards, so the reply carries
        // whatever string the implementation returns.
        orb_r.result(ret);
        java.lang.String result = static_impl.authenticateWithPassword(arg0.extract_string(), arg1.extract_string());
        ret.insert_string(result);
      } catch (com.lanvebex.catweb.base.catlet.model.CATAdminServerManagerIDLPackage.Reject ex) {
        // The helper converts the Java exception into an Any, and except sends it as a user
        // exception in place of a normal result.
        com.lanvebex.catweb.base.catlet.model.CATAdminServerManagerIDLPackage.RejectHelper.insert(__exception__, ex);
        orb_r.except(__exception__);
      }
    }
    else if (opName.equals("authenticateWithoutPassword")) {

      org.omg.CORBA.Any __exception__ = static_impl._orb().create_any();
      list = static_impl._orb().create_list(2);
      org.omg.CORBA.Any arg0 = static_impl._orb().create_any();
      // An IDL long maps to a Java int, matching the two int parameters of
      // authenticateWithoutPassword.
      arg0.type(org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
      list.add_value(null, arg0, org.omg.CORBA.ARG_IN.value);

      org.omg.CORBA.Any arg1 = static_impl._orb().create_any();
      arg1.type(org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
      list.add_value(null, arg1, org.omg.CORBA.ARG_IN.value);

      orb_r.params(list);

      try {
        org.omg.CORBA.Any ret = org.omg.CORBA.ORB.init().create_any();
        orb_r.result(ret);
        java.lang.String result = static_impl.authenticateWithoutPassword(arg0.extract_long(), arg1.extract_long());
        ret.insert_string(result);
      } catch (com.lanvebex.catweb.base.catlet.model.CATAdminServerManagerIDLPackage.Reject ex) {
        com.lanvebex.catweb.base.catlet.model.CATAdminServerManagerIDLPackage.RejectHelper.insert(__exception__, ex);
        orb_r.except(__exception__);
      }
    }
    else if (opName.equals("isUserInUserList")) {

      org.omg.CORBA.Any __exception__ = static_impl._orb().create_any();
      list = static_impl._orb().create_list(2);
      org.omg.CORBA.Any arg0 = static_impl._orb().create_any();
      arg0.type(org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
      list.add_value(null, arg0, org.omg.CORBA.ARG_IN.value);

      org.omg.CORBA.Any arg1 = static_impl._orb().create_any();
      arg1.type(org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
      list.add_value(null, arg1, org.omg.CORBA.ARG_IN.value);

      orb_r.params(list);

      org.omg.CORBA.Any ret = org.omg.CORBA.ORB.init().create_any();
      orb_r.result(ret);
      // No try block here: isUserInUserList declares no Reject, so only runtime exceptions can
      // leave it, and those reach the ORB directly.
      boolean result = static_impl.isUserInUserList(arg0.extract_string(), arg1.extract_string());
      ret.insert_boolean(result);
    }
    else if (opName.equals("startServer")) {

org.omg.CORBA.Any __exception__ = static_impl._orb().create_any();
      list = static_impl._orb().create_list(2);
      org.omg.CORBA.Any arg0 = static_impl._orb().create_any();
      arg0.type(org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
      list.add_value(null, arg0, org.omg.CORBA.ARG_IN.value);

      org.omg.CORBA.Any arg1 = static_impl._orb().create_any();
      arg1.type(org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
      list.add_value(null, arg1, org.omg.CORBA.ARG_IN.value);

      orb_r.params(list);

      try {
        org.omg.CORBA.Any ret = org.omg.CORBA.ORB.init().create_any();
        orb_r.result(ret);
        java.lang.String result = static_impl.startServer(arg0.extract_string(), arg1.extract_string());
        ret.insert_string(result);
      } catch (com.lanvebex.catweb.base.catlet.model.CATAdminServerManagerIDLPackage.Reject ex) {
        com.lanvebex.catweb.base.catlet.model.CATAdminServerManagerIDLPackage.RejectHelper.insert(__exception__, ex);
        orb_r.except(__exception__);
      }
    }
    else if (opName.equals("startServerWithArguments")) {

      org.omg.CORBA.Any __exception__ = static_impl._orb().create_any();
      list = static_impl._orb().create_list(3);
      org.omg.CORBA.Any arg0 = static_impl._orb().create_any();
      arg0.type(org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
      list.add_value(null, arg0, org.omg.CORBA.ARG_IN.value);

      org.omg.CORBA.Any arg1 = static_impl._orb().create_any();
      arg1.type(org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
      list.add_value(null, arg1, org.omg.CORBA.ARG_IN.value);

      org.omg.CORBA.Any arg2 = static_impl._orb().create_any();
// Inserting an empty holder as a Streamable lets the ORB unmarshal the string array straight into
// arg2Holder.value, which is read only after params.
ArgumentsHolder arg2Holder = new ArgumentsHolder();arg2.insert_Streamable(arg2Holder);
      list.add_value(null, arg2, org.omg.CORBA.ARG_IN.value);

      orb_r.params(list);

      try {
        org.omg.CORBA.Any ret = org.omg.CORBA.ORB.init().create_any();
        orb_r.result(ret);
        // The third argument comes from the holder, not from an extract call, because a sequence
        // has no primitive extractor.
        java.lang.String result = static_impl.startServerWithArguments(arg0.extract_string(), arg1.extract_string(), arg2Holder.value);
        ret.insert_string(result);
      } catch (com.lanvebex.catweb.base.catlet.model.CATAdminServerManagerIDLPackage.Reject ex) {
        com.lanvebex.catweb.base.catlet.model.CATAdminServerManagerIDLPackage.RejectHelper.insert(__exception__, ex);
        orb_r.except(__exception__);
      }
    }
    else if (opName.equals("stopAllServers")) {

      // A single string argument; stopAllServers returns nothing, so no result Any is set and a
      // void reply follows.
      list = static_impl._orb().create_list(1);
      org.omg.CORBA.Any arg0 = static_impl._orb().create_any();
      arg0.type(org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
      list.add_value(null, arg0, org.omg.CORBA.ARG_IN.value);

      orb_r.params(list);

      static_impl.stopAllServers(arg0.extract_string());
    }
    else if (opName.equals("stopServer")) {

      list = static_impl._orb().create_list(2);
      org.omg.CORBA.Any arg0 = static_impl._orb().create_any();
      arg0.type(org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
      list.add_value(null, arg0, org.omg.CORBA.ARG_IN.value);

      org.omg.CORBA.Any arg1 = static_impl._orb().create_any();
      arg1.type(org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
      list.add_value(null, arg1, org.omg.CORBA.ARG_IN.value);

      orb_r.params(list);

      // Neither argument nor return needs encoding afterwards; stopServer declares no exceptions,
      // so there is no catch.
      static_impl.stopServer(arg0.extract_string(), arg1.extract_string());
    }
    else if (opName.equals("getListOfServersPerClient")) {

      org.omg.CORBA.Any ret = static_impl._orb().create_any();
      // No arguments are expected, so params receives the still-null list.
      orb_r.params(list);

// The empty holder is inserted first so the result Any already has the right type when result is
// first called.
ListOfClientsHolder resultHolder = new ListOfClientsHolder();ret.insert_Streamable(resultHolder);
      orb_r.result(ret);
      // The array from the implementation is stored in the holder and inserted again so the reply
      // Any marshals the filled value rather than the empty one.
      resultHolder.value = static_impl.getListOfServersPerClient();
      ret.insert_Streamable(resultHolder);
      orb_r.result(ret);
    }
    else if (opName.equals("getCredential")) {

      org.omg.CORBA.Any tmp_any = static_impl._orb().create_any();
      list = static_impl._orb().create_list(2);
      org.omg.CORBA.Any arg0 = static_impl._orb().create_any();
      arg0.type(org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
      list.add_value(null, arg0, org.omg.CORBA.ARG_IN.value);

      // The second argument is an out parameter: the Any only gets a string TypeCode here and is
      // filled after the call.
      org.omg.CORBA.Any arg1 = org.omg.CORBA.ORB.init().create_any();
      arg1.type(org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
org.omg.CORBA.StringHolder arg1Holder = new org.omg.CORBA.StringHolder();
      // ARG_OUT means the ORB reads nothing into arg1 from the request but sends its contents back
      // with the reply.
      list.add_value(null, arg1, org.omg.CORBA.ARG_OUT.value);

      orb_r.params(list);

      org.omg.CORBA.Any ret = org.omg.CORBA.ORB.init().create_any();
      orb_r.result(ret);
      // The implementation returns a short and reports the second value by setting
      // arg1Holder.value.
      short result = static_impl.getCredential(arg0.extract_string(), arg1Holder);
      ret.insert_short(result);
      // Copying the holder's value into arg1 after the call is what puts the out value on the
      // wire; without it the caller would get nothing back.
      arg1.insert_string(arg1Holder.value);
    }
    else if (opName.equals("isServerRunnable")) {

      org.omg.CORBA.Any __exception__ = static_impl._orb().create_any();
      list = static_impl._orb().create_list(2);
      org.omg.CORBA.Any arg0 = static_impl._orb().create_any();
      arg0.type(org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
      list.add_value(null, arg0, org.omg.CORBA.ARG_IN.value);

      org.omg.CORBA.Any arg1 = static_impl._orb().create_any();
      arg1.type(org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
      list.add_value(null, arg1, org.omg.CORBA.ARG_IN.value);

      orb_r.params(list);

      try {
        org.omg.CORBA.Any ret = org.omg.CORBA.ORB.init().create_any();
        orb_r.result(ret);
        // Same shape as authenticateWithPassword, but the reply carries a boolean instead of a
        // string.
        boolean result = static_impl.isServerRunnable(arg0.extract_string(), arg1.extract_string());
        ret.insert_boolean(result);
      } catch (com.lanvebex.catweb.base.catlet.model.CATAdminServerManagerIDLPackage.Reject ex) {
        com.lanvebex.catweb.base.catlet.model.CATAdminServerManagerIDLPackage.RejectHelper.insert(__exception__, ex);
        orb_r.except(__exception__);
      }
    }
    else if (opName.equals("getEnvironmentVariable")) {

      org.omg.CORBA.Any tmp_any = static_impl._orb().create_any();
      list = static_impl._orb().create_list(1);
      org.omg.CORBA.Any arg0 = static_impl._orb().create_any();
      arg0.type(org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
      list.add_value(null, arg0, org.omg.CORBA.ARG_IN.value);

      orb_r.params(list);

      org.omg.CORBA.Any ret = org.omg.CORBA.ORB.init().create_any();
      orb_r.result(ret);
      // One string in, one string out; getEnvironmentVariable declares no exceptions, so the
      // branch has no catch.
      java.lang.String result = static_impl.getEnvironmentVariable(arg0.extract_string());
      ret.insert_string(result);
    }
    else if (opName.equals("interruptServer")) {

      list = static_impl._orb().create_list(2);
      org.omg.CORBA.Any arg0 = static_impl._orb().create_any();
      arg0.type(org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
      list.add_value(null, arg0, org.omg.CORBA.ARG_IN.value);

      org.omg.CORBA.Any arg1 = static_impl._orb().create_any();
      arg1.type(org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
      list.add_value(null, arg1, org.omg.CORBA.ARG_IN.value);

      orb_r.params(list);

      try {
        // A void operation that can still fail: a Reject is sent as a user exception, otherwise
        // the reply is empty.
        static_impl.interruptServer(arg0.extract_string(), arg1.extract_string());
      } catch (com.lanvebex.catweb.base.catlet.model.CATAdminServerManagerIDLPackage.Reject ex) {
        // This branch reuses orb_any, created at the top of _invoke, as the exception container.
        com.lanvebex.catweb.base.catlet.model.CATAdminServerManagerIDLPackage.RejectHelper.insert(orb_any, ex);
        orb_r.except(orb_any);
      }
    }
    else if (opName.equals("getSystemInfo")) {

      org.omg.CORBA.Any ret = static_impl._orb().create_any();
      // Like getListOfServersPerClient, this operation takes no arguments.
      orb_r.params(list);

SystemInfoIDLHolder resultHolder = new SystemInfoIDLHolder();ret.insert_Streamable(resultHolder);
      orb_r.result(ret);
      // The SystemInfoIDL value is put in the holder and inserted again so the reply marshals the
      // filled object.
      resultHolder.value = static_impl.getSystemInfo();
      ret.insert_Streamable(resultHolder);
      orb_r.result(ret);
    }
    else if (opName.equals("stopAllServersWWCompliant")) {

      org.omg.CORBA.Any tmp_any = static_impl._orb().create_any();
      list = static_impl._orb().create_list(1);
      org.omg.CORBA.Any arg0 = static_impl._orb().create_any();
      arg0.type(org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
      list.add_value(null, arg0, org.omg.CORBA.ARG_IN.value);

      orb_r.params(list);

      org.omg.CORBA.Any ret = org.omg.CORBA.ORB.init().create_any();
      orb_r.result(ret);
      // Only the client name is passed; the boolean result is encoded directly into the reply.
      boolean result = static_impl.stopAllServersWWCompliant(arg0.extract_string());
      ret.insert_boolean(result);
    }
    else if (opName.equals("stopServerWWCompliant")) {

      org.omg.CORBA.Any tmp_any = static_impl._orb().create_any();
      list = static_impl._orb().create_list(2);
      org.omg.CORBA.Any arg0 = static_impl._orb().create_any();
      arg0.type(org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
      list.add_value(null, arg0, org.omg.CORBA.ARG_IN.value);

      org.omg.CORBA.Any arg1 = static_impl._orb().create_any();
      arg1.type(org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
      list.add_value(null, arg1, org.omg.CORBA.ARG_IN.value);

      orb_r.params(list);

      org.omg.CORBA.Any ret = org.omg.CORBA.ORB.init().create_any();
      orb_r.result(ret);
      // The serverName and clientName strings go in and a boolean comes back; no exception
      // handling, since the method declares none.
      boolean result = static_impl.stopServerWWCompliant(arg0.extract_string(), arg1.extract_string());
      ret.insert_boolean(result);
    }
    else if (opName.equals("authenticateWithPasswordNls")) {

      org.omg.CORBA.Any __exception__ = static_impl._orb().create_any();
      list = static_impl._orb().create_list(2);
      org.omg.CORBA.Any arg0 = static_impl._orb().create_any();
// NlsString has no primitive TypeCode, so a holder Streamable receives it, and arg0Holder.value is
// valid only after params.
NlsStringHolder arg0Holder = new NlsStringHolder();arg0.insert_Streamable(arg0Holder);
      list.add_value(null, arg0, org.omg.CORBA.ARG_IN.value);

      org.omg.CORBA.Any arg1 = static_impl._orb().create_any();
NlsStringHolder arg1Holder = new NlsStringHolder();arg1.insert_Streamable(arg1Holder);
      list.add_value(null, arg1, org.omg.CORBA.ARG_IN.value);

      orb_r.params(list);

      try {
        org.omg.CORBA.Any ret = org.omg.CORBA.ORB.init().create_any();
        orb_r.result(ret);
        // Both credentials are read from the holders, not from the Anys, because the ORB
        // unmarshalled into the Streamables.
        java.lang.String result = static_impl.authenticateWithPasswordNls(arg0Holder.value, arg1Holder.value);
        ret.insert_string(result);
      } catch (com.lanvebex.catweb.base.catlet.model.CATAdminServerManagerIDLPackage.Reject ex) {
        com.lanvebex.catweb.base.catlet.model.CATAdminServerManagerIDLPackage.RejectHelper.insert(__exception__, ex);
        orb_r.except(__exception__);
      }
    }
    else if (opName.equals("isUserNlsInUserList")) {

      org.omg.CORBA.Any tmp_any = static_impl._orb().create_any();
      list = static_impl._orb().create_list(2);
      org.omg.CORBA.Any arg0 = static_impl._orb().create_any();
NlsStringHolder arg0Holder = new NlsStringHolder();arg0.insert_Streamable(arg0Holder);
      list.add_value(null, arg0, org.omg.CORBA.ARG_IN.value);

      org.omg.CORBA.Any arg1 = static_impl._orb().create_any();
NlsStringHolder arg1Holder = new NlsStringHolder();arg1.insert_Streamable(arg1Holder);
      list.add_value(null, arg1, org.omg.CORBA.ARG_IN.value);

      orb_r.params(list);

      org.omg.CORBA.Any ret = org.omg.CORBA.ORB.init().create_any();
      orb_r.result(ret);
      // The NlsString pair comes through holders as in authenticateWithPasswordNls, but the result
      // is a boolean and no Reject is caught.
      boolean result = static_impl.isUserNlsInUserList(arg0Holder.value, arg1Holder.value);
      ret.insert_boolean(result);
    }
    else if (opName.equals("startServerWithInfos")) {

      org.omg.CORBA.Any __exception__ = static_impl._orb().create_any();
      // Five arguments: two plain strings followed by three structured values, each decoded
      // through its own holder.
      list = static_impl._orb().create_list(5);
      org.omg.CORBA.Any arg0 = static_impl._orb().create_any();
      arg0.type(org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
      list.add_value(null, arg0, org.omg.CORBA.ARG_IN.value);

      org.omg.CORBA.Any arg1 = static_impl._orb().create_any();
      arg1.type(org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
      list.add_value(null, arg1, org.omg.CORBA.ARG_IN.value);

      org.omg.CORBA.Any arg2 = static_impl._orb().create_any();
// The argument-line holder yields the NlsString array passed as argLine.
ArgLineHolder arg2Holder = new ArgLineHolder();arg2.insert_Streamable(arg2Holder);
      list.add_value(null, arg2, org.omg.CORBA.ARG_IN.value);

      org.omg.CORBA.Any arg3 = static_impl._orb().create_any();
// The cookie-list holder yields the Cookie array passed as cookieList.
CookieListHolder arg3Holder = new CookieListHolder();arg3.insert_Streamable(arg3Holder);
      list.add_value(null, arg3, org.omg.CORBA.ARG_IN.value);

      org.omg.CORBA.Any arg4 = static_impl._orb().create_any();
// The environment holder yields the single EnvContext passed as envContext.
EnvContextHolder arg4Holder = new EnvContextHolder();arg4.insert_Streamable(arg4Holder);
      list.add_value(null, arg4, org.omg.CORBA.ARG_IN.value);

      orb_r.params(list);

      try {
        org.omg.CORBA.Any ret = org.omg.CORBA.ORB.init().create_any();
        orb_r.result(ret);
        // All holder values are read here, after params has filled them; reading them earlier
        // would pass empty holders.
        java.lang.String result = static_impl.startServerWithInfos(arg0.extract_string(), arg1.extract_string(), arg2Holder.value, arg3Holder.value, arg4Holder.value);
        ret.insert_string(result);
      } catch (com.lanvebex.catweb.base.catlet.model.CATAdminServerManagerIDLPackage.Reject ex) {
        com.lanvebex.catweb.base.catlet.model.CATAdminServerManagerIDLPackage.RejectHelper.insert(__exception__, ex);
        orb_r.except(__exception__);
      }
    }
    else {
      // An unknown operation name falls through to BAD_OPERATION with minor code 0;
      // COMPLETED_MAYBE tells the caller nothing is certain about whether work was done.
      throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
    }
  }

  // Operations repositories methods to be implemented by subclasses...
  public abstract java.lang.String authenticateWithPassword (java.lang.String userName, java.lang.String Password) throws com.lanvebex.catweb.base.catlet.model.CATAdminServerManagerIDLPackage.Reject;

  /**
   * Receives the two values the request carried as IDL longs.
   */
  public abstract java.lang.String authenticateWithoutPassword (int userIdentifier, int sessionIdentifier) throws com.lanvebex.catweb.base.catlet.model.CATAdminServerManagerIDLPackage.Reject;

  /**
   * Has no Reject clause; only a boolean can be reported back.
   */
  public abstract boolean isUserInUserList (java.lang.String userName, java.lang.String userList);

  /**
   * The returned string becomes the reply value; a thrown Reject is sent back to the caller
   * instead.
   */
  public abstract java.lang.String startServer (java.lang.String serverName, java.lang.String clientName) throws com.lanvebex.catweb.base.catlet.model.CATAdminServerManagerIDLPackage.Reject;

  /**
   * arguments is the array the ORB decoded into the ArgumentsHolder.
   */
  public abstract java.lang.String startServerWithArguments (java.lang.String serverName, java.lang.String clientName, java.lang.String[] arguments) throws com.lanvebex.catweb.base.catlet.model.CATAdminServerManagerIDLPackage.Reject;

  /**
   * Void and without declared exceptions, so the caller gets an empty reply.
   */
  public abstract void stopAllServers (java.lang.String clientName);

  public abstract void stopServer (java.lang.String serverName, java.lang.String clientName);

  /**
   * The returned array is wrapped in a ListOfClientsHolder for the reply.
   */
  public abstract com.lanvebex.catweb.base.catlet.model.ClientIDL[] getListOfServersPerClient ();

  /**
   * Must set uniqueIdentifierHolder.value; the dispatcher copies it into the out argument after
   * this returns, next to the short result.
   */
  public abstract short getCredential (java.lang.String requiredCredential, StringHolder uniqueIdentifierHolder);

  /**
   * Either a boolean or a Reject reaches the caller.
   */
  public abstract boolean isServerRunnable (java.lang.String serverName, java.lang.String clientName) throws com.lanvebex.catweb.base.catlet.model.CATAdminServerManagerIDLPackage.Reject;

  public abstract java.lang.String getEnvironmentVariable (java.lang.String name);

  /**
   * A Reject thrown here is marshalled through orb_any rather than a per-branch container.
   */
  public abstract void interruptServer (java.lang.String serverName, java.lang.String clientName) throws com.lanvebex.catweb.base.catlet.model.CATAdminServerManagerIDLPackage.Reject;

  /**
   * The returned object is wrapped in a SystemInfoIDLHolder for the reply.
   */
  public abstract com.lanvebex.catweb.base.catlet.model.SystemInfoIDL getSystemInfo ();

  public abstract boolean stopAllServersWWCompliant (java.lang.String clientName);

  public abstract boolean stopServerWWCompliant (java.lang.String serverName, java.lang.String clientName);

  /**
   * Gets its NlsString arguments from holders filled by the ORB.
   */
  public abstract java.lang.String authenticateWithPasswordNls (com.lanvebex.catweb.base.util.NlsString userName, com.lanvebex.catweb.base.util.NlsString Password) throws com.lanvebex.catweb.base.catlet.model.CATAdminServerManagerIDLPackage.Reject;

  public abstract boolean isUserNlsInUserList (com.lanvebex.catweb.base.util.NlsString userName, com.lanvebex.catweb.base.util.NlsString userList);

  /**
   * argLine, cookieList and envContext come from the ArgLine, CookieList and EnvContext holders,
   * in that IDL order.
   */
  public abstract java.lang.String startServerWithInfos (java.lang.String serverName, java.lang.String clientName, com.lanvebex.catweb.base.util.NlsString[] argLine, Cookie[] cookieList, EnvContext envContext) throws com.lanvebex.catweb.base.catlet.model.CATAdminServerManagerIDLPackage.Reject;

} // class _CATAdminServerManagerIDLSkeleton
