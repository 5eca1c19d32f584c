/*
 * Dispatches incoming dynamic CORBA requests for the daemon interface to abstract Java methods
 * that a subclass implements. invoke hands each ServerRequest to the static _invoke, which matches
 * the operation name against a fixed chain of string comparisons. For the matched name it builds
 * an NVList of typed Anys in the operation's parameter order, lets the ORB fill the in values
 * through params, and calls the matching abstract method. String and integer out values are copied
 * from holders into their Anys after the call, while sequence holders are bound into their Anys
 * before it. Boolean-returning operations register a result Any after params, and an unrecognised
 * name ends in BAD_OPERATION.
 */
package IE.Gallerel.OrbixWeb.Activator;

import IE.Gallerel.OrbixWeb.Activator.IT_daemonPackage.serverDetailsSeqHolder;
import IE.Gallerel.OrbixWeb.Activator.IT_daemonPackage.stringSeqHolder;

import org.omg.CORBA.ARG_IN;
import org.omg.CORBA.ARG_OUT;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.CompletionStatus;
import org.omg.CORBA.DynamicImplementation;
import org.omg.CORBA.IntHolder;
import org.omg.CORBA.NVList;
import org.omg.CORBA.ORB;
import org.omg.CORBA.ServerRequest;
import org.omg.CORBA.StringHolder;

/**
 * Abstract servant base: a concrete subclass overrides every abstract operation below, and the ORB
 * reaches those overrides only through invoke. Adding an operation therefore means adding both a
 * dispatch branch in _invoke and an abstract method whose parameter order matches the NVList that
 * branch builds.
 */
public abstract class _IT_daemonSkeleton extends DynamicImplementation
{

    /**
     * Protected, so only subclasses are created; the skeleton declares no fields, so all
     * per-request state lives in the locals of _invoke.
     */
    protected _IT_daemonSkeleton()
    {
    }

    /**
     * Returns the repository ID array kept as a static field on the stub class, so stub and
     * skeleton report the same interface list. The field is returned directly rather than copied,
     * so a caller writing into the array changes what the stub reports too.
     */
    public String[] _ids()
    {
        return _IT_daemonStub._interfaces;
    }

    /**
     * The ORB calls this once per incoming request on a DynamicImplementation; it forwards to the
     * static dispatcher with this object as the target, so the decoding logic exists in one place
     * and can be driven against any skeleton instance.
     */
    public void invoke(ServerRequest serverrequest)
    {
        _invoke(serverrequest, this);
    }

    /**
     * Rules every branch keeps, per the CORBA dynamic skeleton model: one Any per parameter, in
     * declared order, with the right type and direction; params called once before any in value is
     * extracted; result, when used, registered after params. Ins and outs share one list, so an
     * entry added in the wrong position shifts every later value onto the wrong parameter, usually
     * without an error when neighbouring types match.
     */
    public static void _invoke(ServerRequest serverrequest, _IT_daemonSkeleton it_daemonskeleton)
    {
        // Matching uses String.equals, so it is exact and case-sensitive: a request named "lookup"
        // rather than "lookUp" matches no branch and falls through to the BAD_OPERATION at the
        // end. Names are tested top to bottom, so operations near the end of the chain cost more
        // comparisons.
        String operation = serverrequest.op_name();
        it_daemonskeleton._orb().create_any();
        // getImplementationDetails takes three string inputs and returns four strings through
        // holders, with no return value.
        if(operation.equals("getImplementationDetails"))
        {
            // The create_list count equals the number of entries the branch then adds, here 3 in +
            // 4 out = 7; the other branches follow the same sum.
            NVList nvlist = it_daemonskeleton._orb().create_list(7);
            org.omg.CORBA.Any any1 = it_daemonskeleton._orb().create_any();
            // Giving an empty Any a primitive string type code tells params how to decode the
            // incoming value into it; an untyped in slot would leave the ORB nothing to unmarshal
            // against.
            any1.type(ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            nvlist.add_value(null, any1, ARG_IN.value);
            org.omg.CORBA.Any any2 = it_daemonskeleton._orb().create_any();
            any2.type(ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            nvlist.add_value(null, any2, ARG_IN.value);
            org.omg.CORBA.Any any3 = it_daemonskeleton._orb().create_any();
            any3.type(ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            nvlist.add_value(null, any3, ARG_IN.value);
            // Out Anys get a type code but no value yet; the value is inserted after the
            // implementation returns, and the ORB marshals the list into the reply once _invoke
            // has finished.
            org.omg.CORBA.Any any6 = org.omg.CORBA.ORB.init().create_any();
            any6.type(org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            // The holder starts with a null value; whatever the implementation leaves in its value
            // field is what gets copied into any6 after the call.
            StringHolder stringholder = new StringHolder();
            nvlist.add_value(null, any6, ARG_OUT.value);
            org.omg.CORBA.Any any7 = org.omg.CORBA.ORB.init().create_any();
            any7.type(org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            StringHolder stringholder1 = new StringHolder();
            nvlist.add_value(null, any7, ARG_OUT.value);
            org.omg.CORBA.Any any8 = org.omg.CORBA.ORB.init().create_any();
            any8.type(org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            StringHolder stringholder2 = new StringHolder();
            nvlist.add_value(null, any8, ARG_OUT.value);
            org.omg.CORBA.Any any9 = org.omg.CORBA.ORB.init().create_any();
            any9.type(org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            StringHolder stringholder3 = new StringHolder();
            nvlist.add_value(null, any9, ARG_OUT.value);
            // After params the three in Anys carry the caller's strings, so the extract_string
            // calls on the next line can succeed; extracting before this point would find no
            // value.
            serverrequest.params(nvlist);
            // Arguments follow list order: the three extracted inputs, then the four holders that
            // correspond one to one with any6, any7, any8 and any9.
            it_daemonskeleton.getImplementationDetails(any1.extract_string(), any2.extract_string(), any3.extract_string(), stringholder, stringholder1, stringholder2, stringholder3);
            // Each holder is copied back into the out Any at the position it was added; all four
            // are strings, so swapping two of these lines would send values under the wrong out
            // parameter with no error raised.
            any6.insert_string(stringholder.value);
            any7.insert_string(stringholder1.value);
            any8.insert_string(stringholder2.value);
            any9.insert_string(stringholder3.value);
        } else
        if(operation.equals("getIIOPDetails"))
        {
            // getIIOPDetails: three string inputs and two string outputs, 3 + 2 = 5 entries, no
            // return value.
            NVList nvlist1 = it_daemonskeleton._orb().create_list(5);
            org.omg.CORBA.Any any4 = it_daemonskeleton._orb().create_any();
            any4.type(ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            nvlist1.add_value(null, any4, ARG_IN.value);
            org.omg.CORBA.Any any5 = it_daemonskeleton._orb().create_any();
            any5.type(ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            nvlist1.add_value(null, any5, ARG_IN.value);
            org.omg.CORBA.Any any10 = it_daemonskeleton._orb().create_any();
            any10.type(ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            nvlist1.add_value(null, any10, ARG_IN.value);
            org.omg.CORBA.Any any14 = org.omg.CORBA.ORB.init().create_any();
            any14.type(org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            // The two holders pair with any14 and any15 in that order, and are read back after the
            // call.
            StringHolder stringholder4 = new StringHolder();
            nvlist1.add_value(null, any14, ARG_OUT.value);
            org.omg.CORBA.Any any15 = org.omg.CORBA.ORB.init().create_any();
            any15.type(org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            StringHolder stringholder5 = new StringHolder();
            nvlist1.add_value(null, any15, ARG_OUT.value);
            // params fills only the three ARG_IN entries; the two ARG_OUT entries stay empty until
            // the inserts after the call.
            serverrequest.params(nvlist1);
            it_daemonskeleton.getIIOPDetails(any4.extract_string(), any5.extract_string(), any10.extract_string(), stringholder4, stringholder5);
            // Holder values go into the out Anys after the implementation returns, the same
            // copy-back pattern as getImplementationDetails.
            any14.insert_string(stringholder4.value);
            any15.insert_string(stringholder5.value);
        } else
        if(operation.equals("registerPersistentServer"))
        {
            // registerPersistentServer: a string and an unsigned long in, then three string outs,
            // 2 + 3 = 5 entries.
            NVList nvlist2 = it_daemonskeleton._orb().create_list(5);
            org.omg.CORBA.Any any11 = it_daemonskeleton._orb().create_any();
            any11.type(ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            nvlist2.add_value(null, any11, ARG_IN.value);
            org.omg.CORBA.Any any16 = it_daemonskeleton._orb().create_any();
            // Typing this slot as tk_ulong makes params decode a 32-bit unsigned value, which the
            // Java mapping carries in an int.
            any16.type(org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_ulong));
            nvlist2.add_value(null, any16, ARG_IN.value);
            org.omg.CORBA.Any any17 = org.omg.CORBA.ORB.init().create_any();
            any17.type(org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            StringHolder stringholder6 = new StringHolder();
            nvlist2.add_value(null, any17, ARG_OUT.value);
            org.omg.CORBA.Any any18 = org.omg.CORBA.ORB.init().create_any();
            any18.type(org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            StringHolder stringholder7 = new StringHolder();
            nvlist2.add_value(null, any18, ARG_OUT.value);
            org.omg.CORBA.Any any19 = org.omg.CORBA.ORB.init().create_any();
            any19.type(org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            StringHolder stringholder8 = new StringHolder();
            nvlist2.add_value(null, any19, ARG_OUT.value);
            serverrequest.params(nvlist2);
            // extract_ulong hands back the 32 bits as a signed Java int, so a caller sending
            // 4294967295 gives the implementation -1, and any value from 2147483648 upward arrives
            // negative.
            it_daemonskeleton.registerPersistentServer(any11.extract_string(), any16.extract_ulong(), stringholder6, stringholder7, stringholder8);
            // The three holders are copied back in the order their Anys were added: stringholder6,
            // 7 and 8 into any17, 18 and 19.
            any17.insert_string(stringholder6.value);
            any18.insert_string(stringholder7.value);
            any19.insert_string(stringholder8.value);
        } else
        if(operation.equals("lookUp"))
        {
            // lookUp: entries are string in, string-sequence out, octet in, string in, plus a
            // boolean result. The out entry sits second because the list follows the declared
            // parameter order; it is not grouped after the ins.
            it_daemonskeleton._orb().create_any();
            NVList nvlist3 = it_daemonskeleton._orb().create_list(4);
            org.omg.CORBA.Any any12 = it_daemonskeleton._orb().create_any();
            any12.type(ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            nvlist3.add_value(null, any12, ARG_IN.value);
            org.omg.CORBA.Any any20 = it_daemonskeleton._orb().create_any();
            // Inserting an empty stringSeqHolder as a Streamable gives the Any its string-sequence
            // type. For this out slot, no insert follows the call: the sequence reaches the reply
            // only through the holder already placed in any20.
            stringSeqHolder stringseqholder = new stringSeqHolder();
            any20.insert_Streamable(stringseqholder);
            nvlist3.add_value(null, any20, ARG_OUT.value);
            org.omg.CORBA.Any any23 = it_daemonskeleton._orb().create_any();
            // An octet maps to a Java byte, which is signed, so a wire value of 200 reaches the
            // implementation as -56.
            any23.type(ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_octet));
            nvlist3.add_value(null, any23, ARG_IN.value);
            org.omg.CORBA.Any any26 = it_daemonskeleton._orb().create_any();
            any26.type(ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            nvlist3.add_value(null, any26, ARG_IN.value);
            // params fills the three in slots (string, octet, string) and leaves the sequence slot
            // for the reply.
            serverrequest.params(nvlist3);
            // The result Any is registered after params, as the dynamic skeleton model requires,
            // and is still empty here; insert_boolean fills it once lookUp returns, before the ORB
            // sends the reply.
            org.omg.CORBA.Any any29 = org.omg.CORBA.ORB.init().create_any();
            serverrequest.result(any29);
            // Java evaluates arguments left to right, so every extraction finishes before lookUp
            // runs; its boolean return becomes the reply's result, and the names list travels back
            // through stringseqholder.
            any29.insert_boolean(it_daemonskeleton.lookUp(any12.extract_string(), stringseqholder, any23.extract_octet(), any26.extract_string()));
        } else
        if(operation.equals("addHostsToServer"))
        {
            // addHostsToServer: a string and a string-sequence, both in, with a boolean result.
            it_daemonskeleton._orb().create_any();
            NVList nvlist4 = it_daemonskeleton._orb().create_list(2);
            org.omg.CORBA.Any any21 = it_daemonskeleton._orb().create_any();
            any21.type(ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            nvlist4.add_value(null, any21, ARG_IN.value);
            org.omg.CORBA.Any any24 = it_daemonskeleton._orb().create_any();
            stringSeqHolder stringseqholder1 = new stringSeqHolder();
            // For an in sequence the empty holder only fixes the type; the branch reads the
            // decoded array from stringseqholder1.value after params and never calls an extract
            // method for it.
            any24.insert_Streamable(stringseqholder1);
            nvlist4.add_value(null, any24, ARG_IN.value);
            serverrequest.params(nvlist4);
            org.omg.CORBA.Any any27 = org.omg.CORBA.ORB.init().create_any();
            // Registered after params and filled after the call, the same order lookUp uses.
            serverrequest.result(any27);
            // The boolean returned by the implementation is the only value sent back; neither
            // input is written to the reply.
            any27.insert_boolean(it_daemonskeleton.addHostsToServer(any21.extract_string(), stringseqholder1.value));
        } else
        if(operation.equals("addHostsToGroup"))
        {
            // addHostsToGroup: same shape and order as addHostsToServer, with the group name first
            // and the host array second.
            it_daemonskeleton._orb().create_any();
            NVList nvlist5 = it_daemonskeleton._orb().create_list(2);
            org.omg.CORBA.Any any22 = it_daemonskeleton._orb().create_any();
            any22.type(ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            nvlist5.add_value(null, any22, ARG_IN.value);
            org.omg.CORBA.Any any25 = it_daemonskeleton._orb().create_any();
            stringSeqHolder stringseqholder2 = new stringSeqHolder();
            any25.insert_Streamable(stringseqholder2);
            nvlist5.add_value(null, any25, ARG_IN.value);
            serverrequest.params(nvlist5);
            org.omg.CORBA.Any any28 = org.omg.CORBA.ORB.init().create_any();
            serverrequest.result(any28);
            any28.insert_boolean(it_daemonskeleton.addHostsToGroup(any22.extract_string(), stringseqholder2.value));
        } else
        if(operation.equals("addGroupsToServer"))
        {
            // addGroupsToServer: server name in, group array in, boolean result, following the
            // same steps as the host branches.
            it_daemonskeleton._orb().create_any();
            NVList nvlist6 = it_daemonskeleton._orb().create_list(2);
            org.omg.CORBA.Any any30 = it_daemonskeleton._orb().create_any();
            any30.type(ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            nvlist6.add_value(null, any30, ARG_IN.value);
            org.omg.CORBA.Any any31 = it_daemonskeleton._orb().create_any();
            stringSeqHolder stringseqholder3 = new stringSeqHolder();
            any31.insert_Streamable(stringseqholder3);
            nvlist6.add_value(null, any31, ARG_IN.value);
            serverrequest.params(nvlist6);
            org.omg.CORBA.Any any32 = org.omg.CORBA.ORB.init().create_any();
            serverrequest.result(any32);
            // The array comes from the holder bound to any31, filled by params on the previous
            // lines.
            any32.insert_boolean(it_daemonskeleton.addGroupsToServer(any30.extract_string(), stringseqholder3.value));
        } else
        if(operation.equals("delHostsFromServer"))
        {
            // delHostsFromServer: the mirror of addHostsToServer, with the same two in parameters
            // and a boolean result.
            it_daemonskeleton._orb().create_any();
            NVList nvlist7 = it_daemonskeleton._orb().create_list(2);
            org.omg.CORBA.Any any33 = it_daemonskeleton._orb().create_any();
            any33.type(ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            nvlist7.add_value(null, any33, ARG_IN.value);
            org.omg.CORBA.Any any34 = it_daemonskeleton._orb().create_any();
            stringSeqHolder stringseqholder4 = new stringSeqHolder();
            any34.insert_Streamable(stringseqholder4);
            nvlist7.add_value(null, any34, ARG_IN.value);
            serverrequest.params(nvlist7);
            org.omg.CORBA.Any any35 = org.omg.CORBA.ORB.init().create_any();
            serverrequest.result(any35);
            any35.insert_boolean(it_daemonskeleton.delHostsFromServer(any33.extract_string(), stringseqholder4.value));
        } else
        if(operation.equals("delHostsFromGroup"))
        {
            // delHostsFromGroup: the mirror of addHostsToGroup, with group name and host array in
            // and a boolean result.
            it_daemonskeleton._orb().create_any();
            NVList nvlist8 = it_daemonskeleton._orb().create_list(2);
            org.omg.CORBA.Any any36 = it_daemonskeleton._orb().create_any();
            any36.type(ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            nvlist8.add_value(null, any36, ARG_IN.value);
            org.omg.CORBA.Any any37 = it_daemonskeleton._orb().create_any();
            stringSeqHolder stringseqholder5 = new stringSeqHolder();
            any37.insert_Streamable(stringseqholder5);
            nvlist8.add_value(null, any37, ARG_IN.value);
            serverrequest.params(nvlist8);
            org.omg.CORBA.Any any38 = org.omg.CORBA.ORB.init().create_any();
            serverrequest.result(any38);
            any38.insert_boolean(it_daemonskeleton.delHostsFromGroup(any36.extract_string(), stringseqholder5.value));
        } else
        if(operation.equals("delGroupsFromServer"))
        {
            // delGroupsFromServer: the mirror of addGroupsToServer, with server name and group
            // array in and a boolean result.
            it_daemonskeleton._orb().create_any();
            NVList nvlist9 = it_daemonskeleton._orb().create_list(2);
            org.omg.CORBA.Any any39 = it_daemonskeleton._orb().create_any();
            any39.type(ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            nvlist9.add_value(null, any39, ARG_IN.value);
            org.omg.CORBA.Any any40 = it_daemonskeleton._orb().create_any();
            stringSeqHolder stringseqholder6 = new stringSeqHolder();
            any40.insert_Streamable(stringseqholder6);
            nvlist9.add_value(null, any40, ARG_IN.value);
            serverrequest.params(nvlist9);
            org.omg.CORBA.Any any41 = org.omg.CORBA.ORB.init().create_any();
            serverrequest.result(any41);
            any41.insert_boolean(it_daemonskeleton.delGroupsFromServer(any39.extract_string(), stringseqholder6.value));
        } else
        if(operation.equals("listHostsInServer"))
        {
            // listHostsInServer: same entry shapes as the add and delete branches, but the
            // sequence is ARG_OUT, so it is written to the reply instead of read from the request.
            it_daemonskeleton._orb().create_any();
            NVList nvlist10 = it_daemonskeleton._orb().create_list(2);
            org.omg.CORBA.Any any42 = it_daemonskeleton._orb().create_any();
            any42.type(ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            nvlist10.add_value(null, any42, ARG_IN.value);
            org.omg.CORBA.Any any43 = it_daemonskeleton._orb().create_any();
            stringSeqHolder stringseqholder7 = new stringSeqHolder();
            any43.insert_Streamable(stringseqholder7);
            // This direction flag alone decides whether params reads the sequence from the request
            // or leaves it to be marshalled into the reply; the add branches use ARG_IN at the
            // same position.
            nvlist10.add_value(null, any43, ARG_OUT.value);
            serverrequest.params(nvlist10);
            org.omg.CORBA.Any any44 = org.omg.CORBA.ORB.init().create_any();
            serverrequest.result(any44);
            // The holder object itself goes to the implementation, which fills its value; because
            // that holder is already inside any43, there is no copy step after the call.
            any44.insert_boolean(it_daemonskeleton.listHostsInServer(any42.extract_string(), stringseqholder7));
        } else
        if(operation.equals("listHostsInGroup"))
        {
            // listHostsInGroup: group name in, host sequence out through the bound holder, boolean
            // result.
            it_daemonskeleton._orb().create_any();
            NVList nvlist11 = it_daemonskeleton._orb().create_list(2);
            org.omg.CORBA.Any any45 = it_daemonskeleton._orb().create_any();
            any45.type(ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            nvlist11.add_value(null, any45, ARG_IN.value);
            org.omg.CORBA.Any any46 = it_daemonskeleton._orb().create_any();
            stringSeqHolder stringseqholder8 = new stringSeqHolder();
            any46.insert_Streamable(stringseqholder8);
            nvlist11.add_value(null, any46, ARG_OUT.value);
            serverrequest.params(nvlist11);
            org.omg.CORBA.Any any47 = org.omg.CORBA.ORB.init().create_any();
            serverrequest.result(any47);
            any47.insert_boolean(it_daemonskeleton.listHostsInGroup(any45.extract_string(), stringseqholder8));
        } else
        if(operation.equals("listGroupsInServer"))
        {
            // listGroupsInServer: server name in, group sequence out through the bound holder,
            // boolean result.
            it_daemonskeleton._orb().create_any();
            NVList nvlist12 = it_daemonskeleton._orb().create_list(2);
            org.omg.CORBA.Any any48 = it_daemonskeleton._orb().create_any();
            any48.type(ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            nvlist12.add_value(null, any48, ARG_IN.value);
            org.omg.CORBA.Any any49 = it_daemonskeleton._orb().create_any();
            stringSeqHolder stringseqholder9 = new stringSeqHolder();
            any49.insert_Streamable(stringseqholder9);
            nvlist12.add_value(null, any49, ARG_OUT.value);
            serverrequest.params(nvlist12);
            org.omg.CORBA.Any any50 = org.omg.CORBA.ORB.init().create_any();
            serverrequest.result(any50);
            any50.insert_boolean(it_daemonskeleton.listGroupsInServer(any48.extract_string(), stringseqholder9));
        } else
        if(operation.equals("listActiveServers"))
        {
            // listActiveServers has no inputs and no result: one server-details sequence out.
            // params is still called so the ORB knows the shape of the reply.
            NVList nvlist13 = it_daemonskeleton._orb().create_list(1);
            org.omg.CORBA.Any any22 = it_daemonskeleton._orb().create_any();
            // The holder bound into any22 is what the implementation fills; its value is
            // marshalled from that Any when the reply is built.
            serverDetailsSeqHolder serverdetailsseqholder = new serverDetailsSeqHolder();
            any22.insert_Streamable(serverdetailsseqholder);
            nvlist13.add_value(null, any22, ARG_OUT.value);
            serverrequest.params(nvlist13);
            it_daemonskeleton.listActiveServers(serverdetailsseqholder);
        } else
        if(operation.equals("killServer"))
        {
            // killServer: two string ins with no outs and no result, so nothing is written back
            // beyond a normal completion.
            NVList nvlist14 = it_daemonskeleton._orb().create_list(2);
            org.omg.CORBA.Any any23 = it_daemonskeleton._orb().create_any();
            any23.type(ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            nvlist14.add_value(null, any23, ARG_IN.value);
            org.omg.CORBA.Any any24 = it_daemonskeleton._orb().create_any();
            any24.type(ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            nvlist14.add_value(null, any24, ARG_IN.value);
            serverrequest.params(nvlist14);
            it_daemonskeleton.killServer(any23.extract_string(), any24.extract_string());
        } else
        if(operation.equals("newSharedServer"))
        {
            // newSharedServer: a string, two string sequences and an unsigned long, all in, 4
            // entries.
            NVList nvlist15 = it_daemonskeleton._orb().create_list(4);
            org.omg.CORBA.Any any25 = it_daemonskeleton._orb().create_any();
            any25.type(ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            nvlist15.add_value(null, any25, ARG_IN.value);
            org.omg.CORBA.Any any26 = it_daemonskeleton._orb().create_any();
            stringSeqHolder stringseqholder10 = new stringSeqHolder();
            any26.insert_Streamable(stringseqholder10);
            nvlist15.add_value(null, any26, ARG_IN.value);
            org.omg.CORBA.Any any27 = it_daemonskeleton._orb().create_any();
            stringSeqHolder stringseqholder11 = new stringSeqHolder();
            any27.insert_Streamable(stringseqholder11);
            nvlist15.add_value(null, any27, ARG_IN.value);
            org.omg.CORBA.Any any28 = it_daemonskeleton._orb().create_any();
            any28.type(ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_ulong));
            nvlist15.add_value(null, any28, ARG_IN.value);
            serverrequest.params(nvlist15);
            // The final ulong arrives as a signed int, as in registerPersistentServer: 4294967295
            // on the wire becomes -1 here.
            it_daemonskeleton.newSharedServer(any25.extract_string(), stringseqholder10.value, stringseqholder11.value, any28.extract_ulong());
        } else
        if(operation.equals("newSharedServer2"))
        {
            // newSharedServer2: the newSharedServer inputs plus a second ulong and a signed long,
            // 6 entries, all in.
            NVList nvlist16 = it_daemonskeleton._orb().create_list(6);
            org.omg.CORBA.Any any29 = it_daemonskeleton._orb().create_any();
            any29.type(ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            nvlist16.add_value(null, any29, ARG_IN.value);
            org.omg.CORBA.Any any30 = it_daemonskeleton._orb().create_any();
            stringSeqHolder stringseqholder12 = new stringSeqHolder();
            any30.insert_Streamable(stringseqholder12);
            nvlist16.add_value(null, any30, ARG_IN.value);
            org.omg.CORBA.Any any31 = it_daemonskeleton._orb().create_any();
            stringSeqHolder stringseqholder13 = new stringSeqHolder();
            any31.insert_Streamable(stringseqholder13);
            nvlist16.add_value(null, any31, ARG_IN.value);
            org.omg.CORBA.Any any32 = it_daemonskeleton._orb().create_any();
            any32.type(ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_ulong));
            nvlist16.add_value(null, any32, ARG_IN.value);
            org.omg.CORBA.Any any33 = it_daemonskeleton._orb().create_any();
            any33.type(ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_ulong));
            nvlist16.add_value(null, any33, ARG_IN.value);
            org.omg.CORBA.Any any34 = it_daemonskeleton._orb().create_any();
            // tk_long is signed 32-bit and fits a Java int directly, so negative values pass
            // through unchanged, unlike the two ulong slots before it, where values of 2147483648
            // or more turn negative.
            any34.type(ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
            nvlist16.add_value(null, any34, ARG_IN.value);
            serverrequest.params(nvlist16);
            // The six arguments follow list order: string, two arrays, two extract_ulong values,
            // then extract_long.
            it_daemonskeleton.newSharedServer2(any29.extract_string(), stringseqholder12.value, stringseqholder13.value, any32.extract_ulong(), any33.extract_ulong(), any34.extract_long());
        } else
        if(operation.equals("newUnSharedServer"))
        {
            // newUnSharedServer: the same four in parameters and order as newSharedServer, with
            // the ulong last.
            NVList nvlist17 = it_daemonskeleton._orb().create_list(4);
            org.omg.CORBA.Any any35 = it_daemonskeleton._orb().create_any();
            any35.type(ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            nvlist17.add_value(null, any35, ARG_IN.value);
            org.omg.CORBA.Any any36 = it_daemonskeleton._orb().create_any();
            stringSeqHolder stringseqholder14 = new stringSeqHolder();
            any36.insert_Streamable(stringseqholder14);
            nvlist17.add_value(null, any36, ARG_IN.value);
            org.omg.CORBA.Any any37 = it_daemonskeleton._orb().create_any();
            stringSeqHolder stringseqholder15 = new stringSeqHolder();
            any37.insert_Streamable(stringseqholder15);
            nvlist17.add_value(null, any37, ARG_IN.value);
            org.omg.CORBA.Any any38 = it_daemonskeleton._orb().create_any();
            any38.type(ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_ulong));
            nvlist17.add_value(null, any38, ARG_IN.value);
            serverrequest.params(nvlist17);
            it_daemonskeleton.newUnSharedServer(any35.extract_string(), stringseqholder14.value, stringseqholder15.value, any38.extract_ulong());
        } else
        if(operation.equals("newPerMethodServer"))
        {
            // newPerMethodServer: a string and two string sequences, all in, with no ulong.
            NVList nvlist18 = it_daemonskeleton._orb().create_list(3);
            org.omg.CORBA.Any any39 = it_daemonskeleton._orb().create_any();
            any39.type(ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            nvlist18.add_value(null, any39, ARG_IN.value);
            org.omg.CORBA.Any any40 = it_daemonskeleton._orb().create_any();
            stringSeqHolder stringseqholder16 = new stringSeqHolder();
            any40.insert_Streamable(stringseqholder16);
            nvlist18.add_value(null, any40, ARG_IN.value);
            org.omg.CORBA.Any any41 = it_daemonskeleton._orb().create_any();
            stringSeqHolder stringseqholder17 = new stringSeqHolder();
            any41.insert_Streamable(stringseqholder17);
            nvlist18.add_value(null, any41, ARG_IN.value);
            serverrequest.params(nvlist18);
            it_daemonskeleton.newPerMethodServer(any39.extract_string(), stringseqholder16.value, stringseqholder17.value);
        } else
        if(operation.equals("listServers"))
        {
            // listServers: a directory string in and a server sequence out, with no boolean
            // result, unlike the listHosts branches.
            NVList nvlist19 = it_daemonskeleton._orb().create_list(2);
            org.omg.CORBA.Any any42 = it_daemonskeleton._orb().create_any();
            any42.type(ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            nvlist19.add_value(null, any42, ARG_IN.value);
            org.omg.CORBA.Any any43 = it_daemonskeleton._orb().create_any();
            stringSeqHolder stringseqholder18 = new stringSeqHolder();
            any43.insert_Streamable(stringseqholder18);
            nvlist19.add_value(null, any43, ARG_OUT.value);
            serverrequest.params(nvlist19);
            // The implementation fills stringseqholder18, which is already bound to the ARG_OUT
            // Any any43.
            it_daemonskeleton.listServers(any42.extract_string(), stringseqholder18);
        } else
        if(operation.equals("deleteServer"))
        {
            // deleteServer: a single string in, no outs and no result.
            NVList nvlist20 = it_daemonskeleton._orb().create_list(1);
            org.omg.CORBA.Any any44 = it_daemonskeleton._orb().create_any();
            any44.type(ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            nvlist20.add_value(null, any44, ARG_IN.value);
            serverrequest.params(nvlist20);
            it_daemonskeleton.deleteServer(any44.extract_string());
        } else
        if(operation.equals("serverExists"))
        {
            // serverExists: one string in and a boolean result, registered after params and filled
            // with the implementation's answer.
            it_daemonskeleton._orb().create_any();
            NVList nvlist21 = it_daemonskeleton._orb().create_list(1);
            org.omg.CORBA.Any any52 = it_daemonskeleton._orb().create_any();
            any52.type(ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            nvlist21.add_value(null, any52, ARG_IN.value);
            serverrequest.params(nvlist21);
            org.omg.CORBA.Any any53 = org.omg.CORBA.ORB.init().create_any();
            serverrequest.result(any53);
            any53.insert_boolean(it_daemonskeleton.serverExists(any52.extract_string()));
        } else
        if(operation.equals("getServer"))
        {
            // getServer: one string in, then outs in this order: three strings, a ulong, three
            // strings, three string sequences, giving 1 + 7 + 3 = 11 entries.
            NVList nvlist22 = it_daemonskeleton._orb().create_list(11);
            org.omg.CORBA.Any any47 = it_daemonskeleton._orb().create_any();
            any47.type(ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            nvlist22.add_value(null, any47, ARG_IN.value);
            org.omg.CORBA.Any any54 = org.omg.CORBA.ORB.init().create_any();
            any54.type(org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            StringHolder stringholder9 = new StringHolder();
            nvlist22.add_value(null, any54, ARG_OUT.value);
            org.omg.CORBA.Any any55 = org.omg.CORBA.ORB.init().create_any();
            any55.type(org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            StringHolder stringholder10 = new StringHolder();
            nvlist22.add_value(null, any55, ARG_OUT.value);
            org.omg.CORBA.Any any56 = org.omg.CORBA.ORB.init().create_any();
            any56.type(org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            StringHolder stringholder11 = new StringHolder();
            nvlist22.add_value(null, any56, ARG_OUT.value);
            org.omg.CORBA.Any any57 = org.omg.CORBA.ORB.init().create_any();
            // The ulong out pairs with an IntHolder; insert_ulong writes the int's 32 bits
            // unsigned, so an implementation leaving -1 in the holder sends 4294967295.
            any57.type(org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_ulong));
            IntHolder intholder = new IntHolder();
            nvlist22.add_value(null, any57, ARG_OUT.value);
            org.omg.CORBA.Any any58 = org.omg.CORBA.ORB.init().create_any();
            any58.type(org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            StringHolder stringholder12 = new StringHolder();
            nvlist22.add_value(null, any58, ARG_OUT.value);
            org.omg.CORBA.Any any59 = org.omg.CORBA.ORB.init().create_any();
            any59.type(org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            StringHolder stringholder13 = new StringHolder();
            nvlist22.add_value(null, any59, ARG_OUT.value);
            org.omg.CORBA.Any any60 = org.omg.CORBA.ORB.init().create_any();
            any60.type(org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            StringHolder stringholder14 = new StringHolder();
            nvlist22.add_value(null, any60, ARG_OUT.value);
            // The three sequence outs are bound before the call, so the implementation's values
            // reach the reply without a copy step.
            org.omg.CORBA.Any any61 = it_daemonskeleton._orb().create_any();
            stringSeqHolder stringseqholder19 = new stringSeqHolder();
            any61.insert_Streamable(stringseqholder19);
            nvlist22.add_value(null, any61, ARG_OUT.value);
            org.omg.CORBA.Any any62 = it_daemonskeleton._orb().create_any();
            stringSeqHolder stringseqholder20 = new stringSeqHolder();
            any62.insert_Streamable(stringseqholder20);
            nvlist22.add_value(null, any62, ARG_OUT.value);
            org.omg.CORBA.Any any63 = it_daemonskeleton._orb().create_any();
            stringSeqHolder stringseqholder21 = new stringSeqHolder();
            any63.insert_Streamable(stringseqholder21);
            nvlist22.add_value(null, any63, ARG_OUT.value);
            serverrequest.params(nvlist22);
            // Holder arguments follow the list exactly; moving a holder here without moving its
            // Any would send a value under another parameter's slot.
            it_daemonskeleton.getServer(any47.extract_string(), stringholder9, stringholder10, stringholder11, intholder, stringholder12, stringholder13, stringholder14, stringseqholder19, stringseqholder20, stringseqholder21);
            // Only the seven scalar outs are copied back here: six strings and the ulong. The
            // three sequences already travel through their bound holders.
            any54.insert_string(stringholder9.value);
            any55.insert_string(stringholder10.value);
            any56.insert_string(stringholder11.value);
            any57.insert_ulong(intholder.value);
            any58.insert_string(stringholder12.value);
            any59.insert_string(stringholder13.value);
            any60.insert_string(stringholder14.value);
        } else
        if(operation.equals("getServer2"))
        {
            // getServer2: as getServer, but with two extra ulong outs after the third string
            // group, giving 1 + 9 + 3 = 13 entries.
            NVList nvlist23 = it_daemonskeleton._orb().create_list(13);
            org.omg.CORBA.Any any48 = it_daemonskeleton._orb().create_any();
            any48.type(ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            nvlist23.add_value(null, any48, ARG_IN.value);
            org.omg.CORBA.Any any64 = org.omg.CORBA.ORB.init().create_any();
            any64.type(org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            StringHolder stringholder15 = new StringHolder();
            nvlist23.add_value(null, any64, ARG_OUT.value);
            org.omg.CORBA.Any any65 = org.omg.CORBA.ORB.init().create_any();
            any65.type(org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            StringHolder stringholder16 = new StringHolder();
            nvlist23.add_value(null, any65, ARG_OUT.value);
            org.omg.CORBA.Any any66 = org.omg.CORBA.ORB.init().create_any();
            any66.type(org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            StringHolder stringholder17 = new StringHolder();
            nvlist23.add_value(null, any66, ARG_OUT.value);
            org.omg.CORBA.Any any67 = org.omg.CORBA.ORB.init().create_any();
            any67.type(org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_ulong));
            IntHolder intholder1 = new IntHolder();
            nvlist23.add_value(null, any67, ARG_OUT.value);
            org.omg.CORBA.Any any68 = org.omg.CORBA.ORB.init().create_any();
            any68.type(org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            StringHolder stringholder18 = new StringHolder();
            nvlist23.add_value(null, any68, ARG_OUT.value);
            org.omg.CORBA.Any any69 = org.omg.CORBA.ORB.init().create_any();
            any69.type(org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            StringHolder stringholder19 = new StringHolder();
            nvlist23.add_value(null, any69, ARG_OUT.value);
            org.omg.CORBA.Any any70 = org.omg.CORBA.ORB.init().create_any();
            any70.type(org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            StringHolder stringholder20 = new StringHolder();
            nvlist23.add_value(null, any70, ARG_OUT.value);
            org.omg.CORBA.Any any71 = org.omg.CORBA.ORB.init().create_any();
            any71.type(org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_ulong));
            // The two extra ulong outs pair with intholder2 and intholder3, in the order the
            // implementation's signature lists them.
            IntHolder intholder2 = new IntHolder();
            nvlist23.add_value(null, any71, ARG_OUT.value);
            org.omg.CORBA.Any any72 = org.omg.CORBA.ORB.init().create_any();
            any72.type(org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_ulong));
            IntHolder intholder3 = new IntHolder();
            nvlist23.add_value(null, any72, ARG_OUT.value);
            org.omg.CORBA.Any any73 = it_daemonskeleton._orb().create_any();
            stringSeqHolder stringseqholder22 = new stringSeqHolder();
            any73.insert_Streamable(stringseqholder22);
            nvlist23.add_value(null, any73, ARG_OUT.value);
            org.omg.CORBA.Any any74 = it_daemonskeleton._orb().create_any();
            stringSeqHolder stringseqholder23 = new stringSeqHolder();
            any74.insert_Streamable(stringseqholder23);
            nvlist23.add_value(null, any74, ARG_OUT.value);
            org.omg.CORBA.Any any75 = it_daemonskeleton._orb().create_any();
            stringSeqHolder stringseqholder24 = new stringSeqHolder();
            any75.insert_Streamable(stringseqholder24);
            nvlist23.add_value(null, any75, ARG_OUT.value);
            serverrequest.params(nvlist23);
            it_daemonskeleton.getServer2(any48.extract_string(), stringholder15, stringholder16, stringholder17, intholder1, stringholder18, stringholder19, stringholder20, intholder2, intholder3, stringseqholder22, stringseqholder23, stringseqholder24);
            any64.insert_string(stringholder15.value);
            any65.insert_string(stringholder16.value);
            any66.insert_string(stringholder17.value);
            // The first ulong out, between the two groups of three strings, mirrors its position
            // in getServer.
            any67.insert_ulong(intholder1.value);
            any68.insert_string(stringholder18.value);
            any69.insert_string(stringholder19.value);
            any70.insert_string(stringholder20.value);
            // Both extra ulongs are written unsigned from their int holders, so negative holder
            // values leave as values from 2147483648 up.
            any71.insert_ulong(intholder2.value);
            any72.insert_ulong(intholder3.value);
        } else
        if(operation.equals("addMarker"))
        {
            // addMarker: three strings in, no outs and no result.
            NVList nvlist24 = it_daemonskeleton._orb().create_list(3);
            org.omg.CORBA.Any any49 = it_daemonskeleton._orb().create_any();
            any49.type(ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            nvlist24.add_value(null, any49, ARG_IN.value);
            org.omg.CORBA.Any any76 = it_daemonskeleton._orb().create_any();
            any76.type(ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            nvlist24.add_value(null, any76, ARG_IN.value);
            org.omg.CORBA.Any any77 = it_daemonskeleton._orb().create_any();
            any77.type(ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            nvlist24.add_value(null, any77, ARG_IN.value);
            serverrequest.params(nvlist24);
            it_daemonskeleton.addMarker(any49.extract_string(), any76.extract_string(), any77.extract_string());
        } else
        if(operation.equals("removeMarker"))
        {
            // removeMarker: two strings in; like the other add and remove pairs, the removal takes
            // one argument fewer than the matching add.
            NVList nvlist25 = it_daemonskeleton._orb().create_list(2);
            org.omg.CORBA.Any any50 = it_daemonskeleton._orb().create_any();
            any50.type(ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            nvlist25.add_value(null, any50, ARG_IN.value);
            org.omg.CORBA.Any any78 = it_daemonskeleton._orb().create_any();
            any78.type(ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            nvlist25.add_value(null, any78, ARG_IN.value);
            serverrequest.params(nvlist25);
            it_daemonskeleton.removeMarker(any50.extract_string(), any78.extract_string());
        } else
        if(operation.equals("addUnsharedMarker"))
        {
            // addUnsharedMarker: three strings in, with the same shape as addMarker.
            NVList nvlist26 = it_daemonskeleton._orb().create_list(3);
            org.omg.CORBA.Any any51 = it_daemonskeleton._orb().create_any();
            any51.type(ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            nvlist26.add_value(null, any51, ARG_IN.value);
            org.omg.CORBA.Any any79 = it_daemonskeleton._orb().create_any();
            any79.type(ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            nvlist26.add_value(null, any79, ARG_IN.value);
            org.omg.CORBA.Any any80 = it_daemonskeleton._orb().create_any();
            any80.type(ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            nvlist26.add_value(null, any80, ARG_IN.value);
            serverrequest.params(nvlist26);
            it_daemonskeleton.addUnsharedMarker(any51.extract_string(), any79.extract_string(), any80.extract_string());
        } else
        if(operation.equals("removeUnsharedMarker"))
        {
            // removeUnsharedMarker: two strings in, mirroring addUnsharedMarker.
            NVList nvlist27 = it_daemonskeleton._orb().create_list(2);
            org.omg.CORBA.Any any52 = it_daemonskeleton._orb().create_any();
            any52.type(ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            nvlist27.add_value(null, any52, ARG_IN.value);
            org.omg.CORBA.Any any81 = it_daemonskeleton._orb().create_any();
            any81.type(ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            nvlist27.add_value(null, any81, ARG_IN.value);
            serverrequest.params(nvlist27);
            it_daemonskeleton.removeUnsharedMarker(any52.extract_string(), any81.extract_string());
        } else
        if(operation.equals("addSharedMarker"))
        {
            // addSharedMarker: three strings in, with the same shape as addMarker.
            NVList nvlist28 = it_daemonskeleton._orb().create_list(3);
            org.omg.CORBA.Any any53 = it_daemonskeleton._orb().create_any();
            any53.type(ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            nvlist28.add_value(null, any53, ARG_IN.value);
            org.omg.CORBA.Any any82 = it_daemonskeleton._orb().create_any();
            any82.type(ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            nvlist28.add_value(null, any82, ARG_IN.value);
            org.omg.CORBA.Any any83 = it_daemonskeleton._orb().create_any();
            any83.type(ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            nvlist28.add_value(null, any83, ARG_IN.value);
            serverrequest.params(nvlist28);
            it_daemonskeleton.addSharedMarker(any53.extract_string(), any82.extract_string(), any83.extract_string());
        } else
        if(operation.equals("removeSharedMarker"))
        {
            // removeSharedMarker: two strings in, mirroring addSharedMarker.
            NVList nvlist29 = it_daemonskeleton._orb().create_list(2);
            org.omg.CORBA.Any any54 = it_daemonskeleton._orb().create_any();
            any54.type(ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            nvlist29.add_value(null, any54, ARG_IN.value);
            org.omg.CORBA.Any any84 = it_daemonskeleton._orb().create_any();
            any84.type(ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            nvlist29.add_value(null, any84, ARG_IN.value);
            serverrequest.params(nvlist29);
            it_daemonskeleton.removeSharedMarker(any54.extract_string(), any84.extract_string());
        } else
        if(operation.equals("addMethod"))
        {
            // addMethod: three strings in, with no outs and no result.
            NVList nvlist30 = it_daemonskeleton._orb().create_list(3);
            org.omg.CORBA.Any any55 = it_daemonskeleton._orb().create_any();
            any55.type(ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            nvlist30.add_value(null, any55, ARG_IN.value);
            org.omg.CORBA.Any any85 = it_daemonskeleton._orb().create_any();
            any85.type(ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            nvlist30.add_value(null, any85, ARG_IN.value);
            org.omg.CORBA.Any any86 = it_daemonskeleton._orb().create_any();
            any86.type(ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            nvlist30.add_value(null, any86, ARG_IN.value);
            serverrequest.params(nvlist30);
            it_daemonskeleton.addMethod(any55.extract_string(), any85.extract_string(), any86.extract_string());
        } else
        if(operation.equals("removeMethod"))
        {
            // removeMethod: two strings in, mirroring addMethod.
            NVList nvlist31 = it_daemonskeleton._orb().create_list(2);
            org.omg.CORBA.Any any56 = it_daemonskeleton._orb().create_any();
            any56.type(ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            nvlist31.add_value(null, any56, ARG_IN.value);
            org.omg.CORBA.Any any87 = it_daemonskeleton._orb().create_any();
            any87.type(ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            nvlist31.add_value(null, any87, ARG_IN.value);
            serverrequest.params(nvlist31);
            it_daemonskeleton.removeMethod(any56.extract_string(), any87.extract_string());
        } else
        if(operation.equals("newDirectory"))
        {
            // newDirectory: a single string in.
            NVList nvlist32 = it_daemonskeleton._orb().create_list(1);
            org.omg.CORBA.Any any57 = it_daemonskeleton._orb().create_any();
            any57.type(ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            nvlist32.add_value(null, any57, ARG_IN.value);
            serverrequest.params(nvlist32);
            it_daemonskeleton.newDirectory(any57.extract_string());
        } else
        if(operation.equals("deleteDirectory"))
        {
            // deleteDirectory: a string and a boolean in; the boolean slot uses tk_boolean and is
            // read with extract_boolean.
            NVList nvlist33 = it_daemonskeleton._orb().create_list(2);
            org.omg.CORBA.Any any58 = it_daemonskeleton._orb().create_any();
            any58.type(ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            nvlist33.add_value(null, any58, ARG_IN.value);
            org.omg.CORBA.Any any88 = it_daemonskeleton._orb().create_any();
            any88.type(ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean));
            nvlist33.add_value(null, any88, ARG_IN.value);
            serverrequest.params(nvlist33);
            it_daemonskeleton.deleteDirectory(any58.extract_string(), any88.extract_boolean());
        } else
        if(operation.equals("changeOwnerServer"))
        {
            // changeOwnerServer: owner first, server name second. Both are strings, so a caller
            // sending them swapped is accepted silently.
            NVList nvlist34 = it_daemonskeleton._orb().create_list(2);
            org.omg.CORBA.Any any59 = it_daemonskeleton._orb().create_any();
            any59.type(ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            nvlist34.add_value(null, any59, ARG_IN.value);
            org.omg.CORBA.Any any89 = it_daemonskeleton._orb().create_any();
            any89.type(ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            nvlist34.add_value(null, any89, ARG_IN.value);
            serverrequest.params(nvlist34);
            it_daemonskeleton.changeOwnerServer(any59.extract_string(), any89.extract_string());
        } else
        if(operation.equals("changeOwnerDir"))
        {
            // changeOwnerDir: owner first, directory second, with the same two-string shape.
            NVList nvlist35 = it_daemonskeleton._orb().create_list(2);
            org.omg.CORBA.Any any60 = it_daemonskeleton._orb().create_any();
            any60.type(ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            nvlist35.add_value(null, any60, ARG_IN.value);
            org.omg.CORBA.Any any90 = it_daemonskeleton._orb().create_any();
            any90.type(ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            nvlist35.add_value(null, any90, ARG_IN.value);
            serverrequest.params(nvlist35);
            it_daemonskeleton.changeOwnerDir(any60.extract_string(), any90.extract_string());
        } else
        if(operation.equals("addInvokeRights"))
        {
            // addInvokeRights: user first, server name second, both in, with no result; the rights
            // branches that follow share this shape.
            NVList nvlist36 = it_daemonskeleton._orb().create_list(2);
            org.omg.CORBA.Any any61 = it_daemonskeleton._orb().create_any();
            any61.type(ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            nvlist36.add_value(null, any61, ARG_IN.value);
            org.omg.CORBA.Any any91 = it_daemonskeleton._orb().create_any();
            any91.type(ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            nvlist36.add_value(null, any91, ARG_IN.value);
            serverrequest.params(nvlist36);
            it_daemonskeleton.addInvokeRights(any61.extract_string(), any91.extract_string());
        } else
        if(operation.equals("removeInvokeRights"))
        {
            // removeInvokeRights: the same two in strings as addInvokeRights, in the same order.
            NVList nvlist37 = it_daemonskeleton._orb().create_list(2);
            org.omg.CORBA.Any any62 = it_daemonskeleton._orb().create_any();
            any62.type(ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            nvlist37.add_value(null, any62, ARG_IN.value);
            org.omg.CORBA.Any any92 = it_daemonskeleton._orb().create_any();
            any92.type(ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            nvlist37.add_value(null, any92, ARG_IN.value);
            serverrequest.params(nvlist37);
            it_daemonskeleton.removeInvokeRights(any62.extract_string(), any92.extract_string());
        } else
        if(operation.equals("addLaunchRights"))
        {
            // addLaunchRights: user and server name in.
            NVList nvlist38 = it_daemonskeleton._orb().create_list(2);
            org.omg.CORBA.Any any63 = it_daemonskeleton._orb().create_any();
            any63.type(ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            nvlist38.add_value(null, any63, ARG_IN.value);
            org.omg.CORBA.Any any93 = it_daemonskeleton._orb().create_any();
            any93.type(ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            nvlist38.add_value(null, any93, ARG_IN.value);
            serverrequest.params(nvlist38);
            it_daemonskeleton.addLaunchRights(any63.extract_string(), any93.extract_string());
        } else
        if(operation.equals("removeLaunchRights"))
        {
            // removeLaunchRights: user and server name in.
            NVList nvlist39 = it_daemonskeleton._orb().create_list(2);
            org.omg.CORBA.Any any64 = it_daemonskeleton._orb().create_any();
            any64.type(ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            nvlist39.add_value(null, any64, ARG_IN.value);
            org.omg.CORBA.Any any94 = it_daemonskeleton._orb().create_any();
            any94.type(ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            nvlist39.add_value(null, any94, ARG_IN.value);
            serverrequest.params(nvlist39);
            it_daemonskeleton.removeLaunchRights(any64.extract_string(), any94.extract_string());
        } else
        if(operation.equals("addInvokeRightsDir"))
        {
            // addInvokeRightsDir: user and directory in, the directory counterpart of
            // addInvokeRights.
            NVList nvlist40 = it_daemonskeleton._orb().create_list(2);
            org.omg.CORBA.Any any65 = it_daemonskeleton._orb().create_any();
            any65.type(ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            nvlist40.add_value(null, any65, ARG_IN.value);
            org.omg.CORBA.Any any95 = it_daemonskeleton._orb().create_any();
            any95.type(ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            nvlist40.add_value(null, any95, ARG_IN.value);
            serverrequest.params(nvlist40);
            it_daemonskeleton.addInvokeRightsDir(any65.extract_string(), any95.extract_string());
        } else
        if(operation.equals("removeInvokeRightsDir"))
        {
            // removeInvokeRightsDir: user and directory in.
            NVList nvlist41 = it_daemonskeleton._orb().create_list(2);
            org.omg.CORBA.Any any66 = it_daemonskeleton._orb().create_any();
            any66.type(ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            nvlist41.add_value(null, any66, ARG_IN.value);
            org.omg.CORBA.Any any96 = it_daemonskeleton._orb().create_any();
            any96.type(ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            nvlist41.add_value(null, any96, ARG_IN.value);
            serverrequest.params(nvlist41);
            it_daemonskeleton.removeInvokeRightsDir(any66.extract_string(), any96.extract_string());
        } else
        if(operation.equals("addLaunchRightsDir"))
        {
            // addLaunchRightsDir: user and directory in.
            NVList nvlist42 = it_daemonskeleton._orb().create_list(2);
            org.omg.CORBA.Any any67 = it_daemonskeleton._orb().create_any();
            any67.type(ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            nvlist42.add_value(null, any67, ARG_IN.value);
            org.omg.CORBA.Any any97 = it_daemonskeleton._orb().create_any();
            any97.type(ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            nvlist42.add_value(null, any97, ARG_IN.value);
            serverrequest.params(nvlist42);
            it_daemonskeleton.addLaunchRightsDir(any67.extract_string(), any97.extract_string());
        } else
        if(operation.equals("removeLaunchRightsDir"))
        {
            // removeLaunchRightsDir: user and directory in.
            NVList nvlist43 = it_daemonskeleton._orb().create_list(2);
            org.omg.CORBA.Any any68 = it_daemonskeleton._orb().create_any();
            any68.type(ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            nvlist43.add_value(null, any68, ARG_IN.value);
            org.omg.CORBA.Any any98 = it_daemonskeleton._orb().create_any();
            any98.type(ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            nvlist43.add_value(null, any98, ARG_IN.value);
            serverrequest.params(nvlist43);
            it_daemonskeleton.removeLaunchRightsDir(any68.extract_string(), any98.extract_string());
        } else
        if(operation.equals("addDirRights"))
        {
            // addDirRights: user and directory in.
            NVList nvlist44 = it_daemonskeleton._orb().create_list(2);
            org.omg.CORBA.Any any69 = it_daemonskeleton._orb().create_any();
            any69.type(ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            nvlist44.add_value(null, any69, ARG_IN.value);
            org.omg.CORBA.Any any99 = it_daemonskeleton._orb().create_any();
            any99.type(ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            nvlist44.add_value(null, any99, ARG_IN.value);
            serverrequest.params(nvlist44);
            it_daemonskeleton.addDirRights(any69.extract_string(), any99.extract_string());
        } else
        if(operation.equals("removeDirRights"))
        {
            // removeDirRights: user and directory in; this is the last name tested before the
            // failure branch.
            NVList nvlist45 = it_daemonskeleton._orb().create_list(2);
            org.omg.CORBA.Any any70 = it_daemonskeleton._orb().create_any();
            any70.type(ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            nvlist45.add_value(null, any70, ARG_IN.value);
            org.omg.CORBA.Any any100 = it_daemonskeleton._orb().create_any();
            any100.type(ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            nvlist45.add_value(null, any100, ARG_IN.value);
            serverrequest.params(nvlist45);
            it_daemonskeleton.removeDirRights(any70.extract_string(), any100.extract_string());
        } else
        {
            // Reached only when no name matched; no abstract method has been called and params was
            // never invoked. The exception carries minor code 0 and reports completion as maybe.
            throw new BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);
        }
    }

    /**
     * Reached from the first dispatch branch; whatever the implementation leaves in the four
     * holders is copied into the reply in parameter order right after it returns.
     */
    public abstract void getImplementationDetails(String serverName, String orbName, String appName, StringHolder imagePathname, StringHolder marker, StringHolder failover, StringHolder failoverArgs);

    /**
     * Reached from the getIIOPDetails branch; both holder values are copied into the reply after
     * the call.
     */
    public abstract void getIIOPDetails(String serverName, String hostName, String iiopPortNumber, StringHolder addressTable, StringHolder iiopId);

    /**
     * The int carries an IDL unsigned long, so values above 2147483647 arrive negative; the three
     * holders are copied back after the call.
     */
    public abstract void registerPersistentServer(String serverName, int iiopVersion, StringHolder clientName, StringHolder password, StringHolder failover);

    /**
     * The names holder is already bound into the reply, so filling its value is enough to return
     * the list; the boolean becomes the reply result, and level is a signed byte.
     */
    public abstract boolean lookUp(String name, stringSeqHolder names, byte level, String thisHost);

    /**
     * The array is decoded from the request by params; the returned boolean becomes the reply
     * result.
     */
    public abstract boolean addHostsToServer(String serverName, String hosts[]);

    /**
     * Same contract as addHostsToServer, keyed by group name instead of server name.
     */
    public abstract boolean addHostsToGroup(String groupName, String hosts[]);

    /**
     * Same contract as addHostsToServer, with group names in place of hosts.
     */
    public abstract boolean addGroupsToServer(String serverName, String groups[]);

    /**
     * The array comes from the request, and the returned boolean is the reply result.
     */
    public abstract boolean delHostsFromServer(String serverName, String hosts[]);

    /**
     * Group-keyed counterpart of delHostsFromServer.
     */
    public abstract boolean delHostsFromGroup(String groupName, String hosts[]);

    /**
     * Group counterpart of delHostsFromServer.
     */
    public abstract boolean delGroupsFromServer(String serverName, String groups[]);

    /**
     * Filling hosts.value is how the list reaches the caller, since the holder is already inside
     * the reply Any; the boolean becomes the reply result.
     */
    public abstract boolean listHostsInServer(String serverName, stringSeqHolder hosts);

    /**
     * Group-keyed counterpart of listHostsInServer, with the same holder contract.
     */
    public abstract boolean listHostsInGroup(String groupName, stringSeqHolder hosts);

    /**
     * Same holder contract as listHostsInServer, returning group names.
     */
    public abstract boolean listGroupsInServer(String serverName, stringSeqHolder groups);

    /**
     * The only operation with no inputs; the value set in the holder is the whole reply.
     */
    public abstract void listActiveServers(serverDetailsSeqHolder servers);

    /**
     * Void: only normal completion or an exception goes back to the caller.
     */
    public abstract void killServer(String serverName, String marker);

    /**
     * The two arrays arrive in list order, markers then commands, and perClientMode carries an IDL
     * unsigned long in a signed int.
     */
    public abstract void newSharedServer(String serverName, String markers[], String commands[], int perClientMode);

    /**
     * prestart and nServers are unsigned longs carried in signed ints; iiopPort is a signed IDL
     * long, passed unchanged.
     */
    public abstract void newSharedServer2(String serverName, String markers[], String commands[], int prestart, int nServers, int iiopPort);

    /**
     * Same argument shapes and order as newSharedServer.
     */
    public abstract void newUnSharedServer(String serverName, String markers[], String commands[], int perClientMode);

    /**
     * Both arrays are inputs decoded from the request; there is no numeric argument.
     */
    public abstract void newPerMethodServer(String serverName, String methods[], String commands[]);

    /**
     * The result list travels only through the bound holder; there is no return value.
     */
    public abstract void listServers(String directory, stringSeqHolder servers);

    /**
     * Single input, void result.
     */
    public abstract void deleteServer(String serverName);

    /**
     * The returned boolean is written into the reply result Any.
     */
    public abstract boolean serverExists(String serverName);

    /**
     * Seven scalar holders are copied into the reply after the call; the three sequence holders
     * are already bound and need only their values set. The policy int is sent as an unsigned
     * long.
     */
    public abstract void getServer(String serverName, StringHolder protocol, StringHolder code, StringHolder activation, IntHolder policy, StringHolder owner, StringHolder invoke, StringHolder launch, stringSeqHolder markers, stringSeqHolder methods, stringSeqHolder commands);

    /**
     * As getServer, plus count and port, which are both sent as unsigned longs from their int
     * holders.
     */
    public abstract void getServer2(String serverName, StringHolder protocol, StringHolder code, StringHolder activation, IntHolder policy, StringHolder owner, StringHolder invoke, StringHolder launch, IntHolder count, IntHolder port, stringSeqHolder markers, stringSeqHolder methods, stringSeqHolder commands);

    /**
     * All three inputs are strings from the request; void result.
     */
    public abstract void addMarker(String serverName, String marker, String command);

    /**
     * Two-string removal counterpart of addMarker.
     */
    public abstract void removeMarker(String serverName, String marker);

    /**
     * Same input shape as addMarker.
     */
    public abstract void addUnsharedMarker(String serverName, String marker, String command);

    /**
     * Removal counterpart of addUnsharedMarker.
     */
    public abstract void removeUnsharedMarker(String serverName, String marker);

    /**
     * Same input shape as addMarker.
     */
    public abstract void addSharedMarker(String serverName, String marker, String command);

    /**
     * Removal counterpart of addSharedMarker.
     */
    public abstract void removeSharedMarker(String serverName, String marker);

    /**
     * Three string inputs: server name, method and command.
     */
    public abstract void addMethod(String serverName, String method, String command);

    /**
     * Removal counterpart of addMethod.
     */
    public abstract void removeMethod(String serverName, String method);

    /**
     * Single string input; void result.
     */
    public abstract void newDirectory(String directory);

    /**
     * The recursive flag is decoded from a tk_boolean slot.
     */
    public abstract void deleteDirectory(String directory, boolean recursive);

    /**
     * Owner comes first, matching the dispatch branch's list order.
     */
    public abstract void changeOwnerServer(String owner, String serverName);

    /**
     * Owner first, then directory.
     */
    public abstract void changeOwnerDir(String owner, String directory);

    /**
     * User first, then server name; the remaining rights methods keep this user-first order.
     */
    public abstract void addInvokeRights(String user, String serverName);

    /**
     * Same argument order as addInvokeRights.
     */
    public abstract void removeInvokeRights(String user, String serverName);

    /**
     * User first, then server name.
     */
    public abstract void addLaunchRights(String user, String serverName);

    /**
     * Same argument order as addLaunchRights.
     */
    public abstract void removeLaunchRights(String user, String serverName);

    /**
     * User first, then directory.
     */
    public abstract void addInvokeRightsDir(String user, String directory);

    /**
     * Same argument order as addInvokeRightsDir.
     */
    public abstract void removeInvokeRightsDir(String user, String directory);

    /**
     * User first, then directory.
     */
    public abstract void addLaunchRightsDir(String user, String directory);

    /**
     * Same argument order as addLaunchRightsDir.
     */
    public abstract void removeLaunchRightsDir(String user, String directory);

    /**
     * User first, then directory.
     */
    public abstract void addDirRights(String user, String directory);

    /**
     * Same argument order as addDirRights; this is the last operation the dispatch chain
     * recognises.
     */
    public abstract void removeDirRights(String user, String directory);
}
