package IE.Gallerel.OrbixWeb.CORBA;

import IE.Gallerel.OrbixWeb.IIOP.CDRcoder;
import IE.Gallerel.OrbixWeb.OrbixProt.HDRcoder;
import IE.Gallerel.OrbixWeb.OrbixProt.OrbixTypeCode;
import IE.Gallerel.OrbixWeb._CORBA;
import IE.Gallerel.OrbixWeb._OrbixWeb;
import IE.Gallerel.OrbixWeb.portable.AnyHolder;
import IE.Gallerel.OrbixWeb.portable.FixedHolder;
import IE.Gallerel.OrbixWeb.portable.ObjectHolder;
import IE.Gallerel.OrbixWeb.portable.PrincipalHolder;
import IE.Gallerel.OrbixWeb.portable.StringHolder;
import IE.Gallerel.OrbixWeb.portable.TypeCodeHolder;
import IE.Gallerel.OrbixWeb.portable.WstringHolder;

import java.math.BigDecimal;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.CompletionStatus;
import org.omg.CORBA.IntHolder;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCodePackage.BadKind;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * CORBA::Any class.
 *
 * <pre>
 * flags:
 * 		<ul>
 *		<li>_HAS_PRIM			prim set
 *		<li>_NOT_IIOP			not IIOP coder (proprietary)
 * 		<li>_REQ_ARG			create for request arg use only
 * 		</ul>
 * </pre>
 **/

public class Any extends org.omg.CORBA.Any
		implements Cloneable
{

	// --------------------------------------------------------------------
	// Instance Data 
	// --------------------------------------------------------------------
	/**
	 * orb in use
	 **/
	protected ORB _orb;
	/**
	 * type code
	 **/
	protected org.omg.CORBA.TypeCode _type;
	/**
	 * contained value as a coder
	 **/
	protected MarshalBuffer _coder;
	/**
	 * contained primitive
	 **/
	private long _prim;
	/**
	 * corresponding streamable in use (if any)
	 **/
	protected Streamable _streamable;

	// --------------------------------------------------------------------
	// Instance Data 
	// --------------------------------------------------------------------
	/**
	 * 1 byte of flags (see above)
	 **/
	private byte _flags = 0;

	/** bit flag */
	private final static byte _HAS_PRIM = 0x01;
	/** bit flag */
	private final static byte _NOT_IIOP = 0x02;
	/** bit flag */
	private final static byte _REQ_ARG = 0x04;

	private static final int _DEF_CODER_SIZE = 256;

	// --------------------------------------------------------------------
	// Methods 
	// --------------------------------------------------------------------
	/**
	 *  default constructor 
	 **/
	public Any()
	{
		_type = _CORBA._tc_null;
		_orb = _CORBA.Orbix;
	}

	public Any(Any any)
	{
		// The source ORB is not copied; this Any always uses _CORBA.Orbix.
		_orb = _CORBA.Orbix;
		copy(any);
	}

	/**
	 * Constructor for initialisation by protocol (1 is IIOP)
	 **/
	public Any( int giop )
	{
	  // Only giop == 1 selects the CDR coder, and any other value selects the HDR coder.
	  notIIOP(giop != 1);
	  _type = _CORBA._tc_null;
	  _orb = _CORBA.Orbix;
	}

	/**
	 * Constructor for initialisation by orb
	 **/
	public Any( int giop, boolean forReq, ORB orb )
	{
	  notIIOP( giop != 1 );
	  _orb = orb;
	  forReq( forReq );
	  _type = _CORBA._tc_null ;
	}

	public Any( int giop, boolean forReq )
	{
	  notIIOP( giop != 1 );
	  forReq( forReq );
	  _type = _CORBA._tc_null ;
	  _orb = _CORBA.Orbix;
	}

	/**
	 * Constructor for initialisation of Any from String
	 **/
	public Any( String stringedAny )
	{
		// _flags is still 0 here, so fromString expects the "CDR:" marker.
		_orb = _CORBA.Orbix;
		fromString( stringedAny );
	}

	/**
	 * Copy element overwriting current
	 * 
	 * @param original the Any to copy data from
	 **/
	public void copy( Any original )
	{
		// Flags are copied before the coder so that newCoder() picks the same HDR or CDR kind as
		// the original. _type and _streamable are shared by reference, and only the coder gets a
		// new buffer.
		_flags = original._flags;
		copyCoder( original._coder );
		_type = original._type;
		_streamable = original._streamable;
		_prim = original._prim;
	}

	private void copyCoder( MarshalBuffer original )
	{
		if( original == null )
			_coder = null;
		else
		{
			// new empty coder
			createCoder();
			_coder.copy( original );
			// reset coder position to zero
			resetPosition();
		}
	}

	/**
	 * Clone any
	 **/
	public Object clone()
	{
		// The clone uses _CORBA.Orbix even when this Any was built with another ORB.
		Any clone = new Any();
		clone.copy( this );
		return clone;
	}

	/**
	 * Compares to Any.
	 *
	 * @param any the Any to compare with.
	 * @return True if the two Any's are equal.
	 **/
	public boolean equal( org.omg.CORBA.Any any )
	{
		// An Any from another implementation is never equal, whatever its contents.
		if( any == null || !(any instanceof Any) )
			return false;
		Any other = (Any) any;
		if( !other._type.equal( _type ) )
			return false;
		return equalValue( other );
	}

	/**
	 * compare values only, (assuming equal typecodes)
	 **/
	public boolean equalValue( Any any )
	{
		if( any == null )
			return false;
		// values - check if both have prims...
		if( hasPrim() && any.hasPrim() )
			return (_prim == any._prim);
		// dereference in temporary coder
		MarshalBuffer mine = newCoder();
		serialize();
		resetPosition();
		// stream non-flat types to compare
		MarshalHelper.remarshal( _coder, mine, _type );
		// stream & compare temporary coder
		MarshalBuffer theirs = newCoder();
		any.serialize();
		any.resetPosition();
		MarshalHelper.remarshal( any.coder(), theirs, _type );
		return mine.equal( theirs );
	}

	/**
	 * Return the contents of the Any.
	 **/
	public String toString()
	{
		serialize();
		// The typecode string and the coder string are separated by one space, which fromString
		// relies on.
		return _OrbixWeb.TypeCode( _type )._tc_string
				+ " " + _coder.toString();
	}

	/**
	 * Initialise Any from String.
	 **/
	public void fromString( String stringedAny )
	{
		int ix;
		if( notIIOP() )
		{
			ix = stringedAny.lastIndexOf( "HDR:" );
			if( ix == -1 )
			{
				throw new org.omg.CORBA.BAD_PARAM( ErrorMsgs
						.getMessage( 10037, null ), 10037,
						CompletionStatus.COMPLETED_NO );
			}
		}
		else
		{
			ix = stringedAny.lastIndexOf( "CDR:" );
			if( ix == -1 )
			{
				throw new org.omg.CORBA.BAD_PARAM( ErrorMsgs
						.getMessage( 10037, null ), 10037,
						CompletionStatus.COMPLETED_NO );
			}
		}
		// ix - 1 drops the one separator character that toString puts between the typecode string
		// and the marker. The value part keeps its "HDR:" or "CDR:" prefix.
		String tc = stringedAny.substring( 0, ix -1 );
		String val = stringedAny.substring( ix );
		try
		{
			// Any failure parsing the typecode or the value is reported as BAD_PARAM 10020, and
			// the Any may be left with the new type but no value.
			checkInsert( new OrbixTypeCode( tc ) );
			if( _coder == null )
			{
				createCoder();
			}
			_coder.fromString( val );
		}
		catch( Exception ex )
		{
			throw new org.omg.CORBA.BAD_PARAM( ErrorMsgs
					.getMessage( 10020, null ),
					10020,
					CompletionStatus.COMPLETED_NO );
		}
	}

	/**
	 * reset any to its original state
	 **/
	public void reset()
	{
		// This sets the type to _tc_null and drops any held value.
		checkInsert( _CORBA._tc_null );
	}

	/**
	 * reset marshal buffer to 0 position
	 **/
	public void resetPosition()
	{
		if( _coder != null )
		{
			_coder.position( 0 );
		}
	}

	/**
	 * inserts the contained type code.
	 * 
	 * @param type the type of the contained Variable.
	 **/
	public void type( org.omg.CORBA.TypeCode type )
	{
		checkInsert( type );
	}

	/**
	 * sets primitive
	 **/
	private void setPrim( long iprim )
	{
		hasPrim( true );
		_prim = iprim;
	}

	/**
	 * Marshalling of value using currently 
	 * binding coder.  
	 * Method to stream any into "external form", ie, into a coder
	 * (either HDR or CDR depending on protocol).
	 * <br>
	 * Only marshal if external rep. not already 
	 * there.
	 **/
	public void serialize()
	{
		// This does nothing once a coder exists, so a coder that is already held is never rebuilt
		// from _prim or _streamable.
		if( _coder == null )
		{
			// not already marshalled
			createCoder();
			// and if we have value - marshal it
			if( hasPrim() || _streamable != null )
				write_value( _coder );
		}
	}

	/**
	 * Inserts a short into the Any.
	 *
	 * @param s the new value.
	 **/
	public void insert_short( short s )
	{
		checkInsert( _CORBA._tc_short );
		setPrim( s );
	}

	/**
	 * Inserts an int into the Any.
	 *
	 * @param i the new value.
	 **/
	public void insert_long( int i )
	{
		checkInsert( _CORBA._tc_long );
		setPrim( i );
	}

	/**
	 * Inserts a long long into the Any.
	 *
	 * @param l the new value.
	 **/
	public void insert_longlong( long l )
	{
		checkInsert( _CORBA._tc_longlong );
		setPrim( l );
	}

	/**
	 * Inserts an ulonglong into the Any.
	 *
	 * @param l the new value.
	 **/
	public void insert_ulonglong( long l )
	{
		checkInsert( _CORBA._tc_ulonglong );
		setPrim( l );
	}

	/**
	 * Inserts an unsigned short into the Any.
	 **/
	public void insert_ushort( short s )
	{
		checkInsert( _CORBA._tc_ushort );
		// The short is sign-extended into _prim, so 65535 passed as (short) -1 is held as -1.
		// write_ushort truncates it back to 16 bits.
		setPrim( s );
	}

	/**
	 *
	 * @param i the new value.
	 **/
	public void insert_ulong( int i )
	{
		checkInsert( _CORBA._tc_ulong );
		setPrim( i );
	}

	/**
	 *
	 * @param f the new value.
	 **/
	public void insert_float( float f )
	{
		checkInsert( _CORBA._tc_float );
		// The float is stored as its raw bit pattern, so extraction and marshalling treat it as a
		// 32-bit long rather than converting the value.
		setPrim( Float.floatToIntBits( f ) );
	}

	/**
	 *
	 * @param d the new value.
	 **/
	public void insert_double( double d )
	{
		checkInsert( _CORBA._tc_double );
		setPrim( Double.doubleToLongBits( d ) );
	}

	/**
	 *
	 * @param c the new value.
	 **/
	public void insert_char( char c )
	{
		checkInsert( _CORBA._tc_char );
		setPrim( (long) c );
	}

	/**
	 *
	 * @param b the new value.
	 **/
	public void insert_octet( byte b )
	{
		checkInsert( _CORBA._tc_octet );
		setPrim( (long) b );
	}

	/**
	 *
	 * @param s the new value.
	 **/
	public void insert_string( String s )
	{
		checkInsert( _CORBA._tc_string );
		_streamable = new StringHolder( s );
	}

	/**
	 *
	 * @param bl the new value.
	 **/
	public void insert_boolean( boolean bl )
	{
		checkInsert( _CORBA._tc_boolean );
		if( bl )
		{
			// TRUE
			setPrim( 1 );
		}
		else
		{
			// FALSE
			setPrim( 0 );
		}
	}

	/**
	 *
	 * @param ny the new value.
	 **/
	public void insert_any( org.omg.CORBA.Any ny )
	{
		checkInsert( _CORBA._tc_any );
		// As a request argument, the nested Any is kept as a holder. Otherwise it is marshalled
		// into this Any's coder straight away.
		if( forReq() )
		{
			// for use as a request argument; keep as a Streamable
			_streamable = new AnyHolder( ny );
		}
		else
		{
			// checkInsert has already cleared _coder, so a new coder is created here.
			output_coder().write_any( ny );
		}
	}

	/**
	 *
	 * @param tc the new value.
	 **/
	public void insert_TypeCode( org.omg.CORBA.TypeCode tc )
	{
		checkInsert( _CORBA._tc_TypeCode );
		// A null typecode is stored as _tc_null, so extraction never returns null here.
		if( tc == null )
			tc = _CORBA._tc_null;
		_streamable = new TypeCodeHolder( tc );
	}

	/**
	 *
	 * @param ob the new value.
	 **/
	public void insert_Object( org.omg.CORBA.Object ob )
	{
		if( ob == null )
		{
			// null Object
			String typeId = IE.Gallerel.OrbixWeb.CORBA.ORB.get_ORBIX_COMP_OBJREF_TYPEID();
			// The system property or the configuration selects the "IDL:CORBA/Object:1.0" id named
			// "Object". Otherwise the OMG repository id with an empty name is used.
			if( ((typeId != null) && typeId.equals( "true" ))
					|| _orb.config().get_IT_USE_ORBIX_COMP_OBJREF() )
			{
				checkInsert( ORB.init()
						.create_interface_tc( "IDL:CORBA/Object:1.0",
								"Object" ) );
			}
			else
			{
				checkInsert( ORB.init()
						.create_interface_tc( "IDL:omg.org/CORBA/Object:1.0",
								"" ) );
			}
		}
		else
		{
			// create an Interface defn
			ObjectRef ref = _OrbixWeb.Object( ob );
			checkInsert( ORB.init()
					.create_interface_tc( ref._id(),
							ref._name() ) );
		}
		_streamable = new ObjectHolder( ob );
	}

	/**
	 *
	 * @param ob        the new value.
	 * @param type     the corresponding typecode.
	 **/
	public void insert_Object( org.omg.CORBA.Object ob,
			org.omg.CORBA.TypeCode type )
	{
		checkInsert( type );
		_streamable = new ObjectHolder( ob, type );
	}

	/**
	 *
	 * @param ob the new value.
	 **/
	public void insert_Streamable( Streamable ob )
	{
		if( ob == null )
		{
			throw new org.omg.CORBA.BAD_PARAM(
					ErrorMsgs.getMessage( 12022, null ),
					12022,
					CompletionStatus.COMPLETED_NO );
		}
		// This clears the other value forms like checkInsert, but the type is taken from the
		// Streamable.
		_streamable = ob;
		_type = ob._type();
		_coder = null;
		hasPrim( false );
	}

	public void insert_Principal( org.omg.CORBA.Principal pr )
	{
		checkInsert( _CORBA._tc_Principal );
		_streamable = new PrincipalHolder( pr );
	}

	/**
	 * Inserts a char (wide) into the Any.
	 *
	 * @param c the new value.
	 **/
	public void insert_wchar( char c )
	{
		checkInsert( _CORBA._tc_wchar );
		setPrim( c );
	}

	/**
	 * Inserts a wstring into the Any.
	 *
	 * @param s the new value.
	 **/
	public void insert_wstring( String s )
	{
		checkInsert( _CORBA._tc_wstring );
		_streamable = new WstringHolder( s );
	}

	/**
	 * Inserts a fixed into the Any.
	 **/
	public void insert_fixed( BigDecimal value, org.omg.CORBA.TypeCode tc )
	{
		// checkInsert is reached only for a fixed kind, so on MARSHAL the Any keeps its previous
		// type and value.
		if( tc.kind().value() == TCKind._tk_fixed )
		{
			checkInsert( tc );
			try
			{
				_streamable = new FixedHolder( value, tc.fixed_digits(),
						tc.fixed_scale() );
			}
			catch( org.omg.CORBA.TypeCodePackage.BadKind bk )
			{
				// Shouldn't happen
				throw new org.omg.CORBA.BAD_PARAM(
						ErrorMsgs.getMessage( 10037, null ),
						10037,
						CompletionStatus.COMPLETED_NO );
			}
		}
		else
		{
			throw new org.omg.CORBA.MARSHAL(
					ErrorMsgs.getMessage( 10172, null ),
					10172,
					CompletionStatus.COMPLETED_NO );
		}
	}

	/**
	 * Inserts a fixed into the Any.
	 **/
	public void insert_fixed( BigDecimal value )
	{
		// Convert BigDecimal to correct number of digits and scale
		// IF type code is fixed, else insert as a simple fixed
		if( _type.kind().value() == TCKind._tk_fixed )
		{
			// The value is scaled to the digits and scale of the fixed type already set, for
			// example through type(tc). checkInsert keeps that type but drops the old value.
			checkInsert( _type );
			try
			{
				_streamable = new FixedHolder( value, _type.fixed_digits(),
						_type.fixed_scale() );
			}
			catch( org.omg.CORBA.TypeCodePackage.BadKind bk )
			{
				// Shouldn't happen
				throw new org.omg.CORBA.BAD_PARAM(
						ErrorMsgs.getMessage( 10037, null ),
						10037,
						CompletionStatus.COMPLETED_NO );
			}
		}
		else
		{
			// A non-fixed current type is replaced by the generic fixed typecode.
			checkInsert( _CORBA._tc_fixed );
			_streamable = new FixedHolder( value );
		}
	}

	protected final void read_value( InputStream is )
	{
		if( _streamable != null )
			_streamable._read( is );
		else if( _type != null )
			read_value( is, _type );
	}

	/**
	 * Reads from an InputStream of the given type into the Any.
	 *
	 * @param input the stream from which to read the data.
	 * @param t the type of the incoming data.
	 **/
	public void read_value( InputStream input, org.omg.CORBA.TypeCode t )
	{
		checkInsert( t );
		int tkKind = t.kind().value();
		switch( tkKind )
		{
			case TCKind._tk_null:
			case TCKind._tk_void:
			// do nothing
			break;

			case TCKind._tk_wchar:
			case TCKind._tk_ushort:
			case TCKind._tk_short:
			// All 16-bit kinds, signed or not, share the same read and are held as a sign-extended
			// long.
			setPrim( (long) input.read_ushort() );
			break;

			case TCKind._tk_char:
			case TCKind._tk_octet:
			case TCKind._tk_boolean:
			setPrim( (long) input.read_octet() );
			break;

			case TCKind._tk_ulong:
			case TCKind._tk_long:
			case TCKind._tk_enum:
			setPrim( (long) input.read_long() );
			break;
			case TCKind._tk_ulonglong:
			case TCKind._tk_longlong:
			// Signed and unsigned long long share the same 64-bit read, and only the bits are
			// kept.
			setPrim( input.read_ulonglong() );
			break;
			case TCKind._tk_float:
			insert_float( input.read_float() );
			break;
			case TCKind._tk_double:
			insert_double( input.read_double() );
			break;
			case TCKind._tk_wstring:
			insert_wstring( input.read_wstring() );
			break;
			case TCKind._tk_fixed:
			// When the input is not an InputCoder, nothing is read here and the Any keeps the
			// fixed type with no value.
			if( input instanceof InputCoder )
				insert_fixed( ((InputCoder) input).read_fixed( t ) );
			break;
			case TCKind._tk_string:
			insert_string( input.read_string() );
			break;
			case TCKind._tk_any:
			insert_any( input.read_any() );
			break;
			case TCKind._tk_Principal:
			insert_Principal( input.read_Principal() );
			break;
			case TCKind._tk_objref:
			insert_Object( input.read_Object(), t );
			break;
			default:
			// Constructed types require the input to be an InputCoder. The coder is emptied first
			// so that extractAnyValue fills it from length 0.
			MarshalBuffer in = ((InputCoder) input).coder();
			resetWrite();
			in.extractAnyValue( new IntHolder( 0 ), t, this );
		}
	}

	/**
	 * Writes the value of this Any into an OutputStream.
	 *
	 * @param output the stream to write the data.
	 **/
	public void write_value( OutputStream output )
	{
		if( _streamable != null )
			_streamable._write( output );
		else
			write_value( ((OutputCoder) output).coder() );
	}

	public final void write_value( MarshalBuffer buf )
	{
		// A primitive takes precedence over a Streamable, and a Streamable takes precedence over a
		// coder. With none of these, nothing is written, as for null or void.
		if( hasPrim() )
			write_prim_value( buf );
		else
		{
			if( _streamable != null )
			{
				// Any held as a Streamable
				_streamable._write( buf.create_output_stream() );
			}
			else if( _coder != null )
			{
				// must be any held as a coder
				buf.insertAnyValue(this);
			}
		}
	}

	/** write contained prim to a coder */
	private void write_prim_value( MarshalBuffer buf )
	{
		// Only kinds stored through setPrim are handled, and any other kind writes nothing.
		int tkKind = _type.kind().value();
		switch( tkKind )
		{
			case TCKind._tk_wchar:
			case TCKind._tk_short:
			case TCKind._tk_ushort:
			buf.write_ushort( (short) _prim );
			break;
			case TCKind._tk_enum:
			case TCKind._tk_long:
			case TCKind._tk_float:
			case TCKind._tk_ulong:
			buf.write_long( (int) _prim );
			break;
			case TCKind._tk_longlong:
			case TCKind._tk_double:
			case TCKind._tk_ulonglong:
			buf.write_ulonglong( _prim );
			break;
			case TCKind._tk_boolean:
			case TCKind._tk_octet:
			case TCKind._tk_char:
			buf.write_octet( (byte) _prim );
			break;
		}
	}

	/**
	 *
	 * @return the output stream.
	 **/
	public OutputStream create_output_stream()
	{
		// The type is kept, so the caller must write a value matching the current _type.
		_streamable = null;
		hasPrim( false );
		return output_stream();
	}

	/**
	 *
	 * @return the input stream.
	 **/
	public InputStream create_input_stream()
	{
		// The value is marshalled first so that a primitive or Streamable is visible through the
		// stream.
		serialize();
		return input_stream();
	}

	// --------------------------------------------------------------------
	// Private Methods 
	// --------------------------------------------------------------------
	// flags
	// --------------------------------------------------------------------
	private void hasPrim( boolean val )
	{
		if( val )
			_flags |= _HAS_PRIM;
		else
			_flags &= ~_HAS_PRIM;
	}

	private boolean hasPrim()
	{
		return 0 != (_flags & _HAS_PRIM);
	}

	private final void notIIOP( boolean val )
	{
		if( val )
			_flags |= _NOT_IIOP;
		else
			_flags &= ~_NOT_IIOP;
	}

	private final boolean notIIOP()
	{
		return 0 != (_flags & _NOT_IIOP);
	}

	protected final void forReq( boolean val )
	{
		if( val )
			_flags |= _REQ_ARG;
		else
			_flags &= ~_REQ_ARG;
	}

	private final boolean forReq()
	{
		return 0 != (_flags & _REQ_ARG);
	}

	// --------------------------------------------------------------------
	// Extraction
	// --------------------------------------------------------------------
	private final byte _extractOctet()
	{
		if( hasPrim() )
			return (byte) _prim;
		else
			return input_coder().read_octet();
	}

	private final short _extractShort()
	{
		if( hasPrim() )
			return (short) _prim;
		else
			return input_coder().read_short();
	}

	private final int _extractLong()
	{
		if( hasPrim() )
			return (int) _prim;
		else
			return input_coder().read_long();
	}

	private final long _extractLongLong()
	{
		if( hasPrim() )
			return _prim;
		else
			return input_coder().read_longlong();
	}

	/**
	 * Extract a short
	 **/
	public short extract_short()
	{
		checkExtract( _CORBA._tc_short );
		return _extractShort();
	}

	/**
	 * Extracts a int from the Any.
	 *
	 * @return the data from the Any.
	 * @exception BAD_OPERATION If the Any holds no type or no value.
	 **/
	public int extract_long()
	{
		checkExtract( _CORBA._tc_long );
		return _extractLong();
	}

	/**
	 * Extracts a ulonglong from the Any.
	 *
	 * @return the data from the Any.
	 * @exception BAD_OPERATION If the Any holds no type or no value.
	 **/
	public long extract_ulonglong()
	{
		checkExtract( _CORBA._tc_ulonglong );
		return _extractLongLong();
	}

	/**
	 * Extracts a long long from the Any.
	 *
	 * @return the data from the Any.
	 * @exception BAD_OPERATION If the Any holds no type or no value.
	 **/
	public long extract_longlong()
	{
		checkExtract( _CORBA._tc_longlong );
		return _extractLongLong();
	}

	/**
	 * Returns the contained wide char.
	 *
	 * @return the Any data.
	 * @exception BAD_OPERATION If the Any holds no type or no value.
	 **/
	public char extract_wchar()
	{
		checkExtract( _CORBA._tc_wchar );
		return (char) _extractShort();
	}

	/**
	 * Extracts a wstring from the Any.
	 *
	 * @return the data from the Any.
	 * @exception BAD_OPERATION If the contained value is not a wstring.
	 **/
	public String extract_wstring()
	{
		checkExtract( _CORBA._tc_wstring );
		if( _streamable != null )
		{
			try
			{
				return ((WstringHolder) _streamable).value;
			}
			catch( Exception ex )
			{
				throw new org.omg.CORBA.BAD_OPERATION(
						ErrorMsgs.getMessage( 12241, null ),
						12241,
						CompletionStatus.COMPLETED_NO );
			}
		}
		else
			return input_stream().read_wstring();
	}

	/**
	 * Extract a ushort
	 **/
	public short extract_ushort()
	{
		checkExtract( _CORBA._tc_ushort );
		return _extractShort();
	}

	public org.omg.CORBA.Principal extract_Principal()
	{
		checkExtract( _CORBA._tc_Principal );
		if( _streamable != null )
			return ((PrincipalHolder) _streamable).value;
		else
			return input_stream().read_Principal();
	}

	/**
	 * Extracts an int from the Any.
	 *
	 * @return the data from the Any.
	 * @exception BAD_OPERATION If the Any holds no type or no value.
	 **/
	public int extract_ulong()
	{
		checkExtract( _CORBA._tc_ulong );
		return _extractLong();
	}

	/**
	 * Extracts a float from the Any.
	 *
	 * @return the data from the Any.
	 * @exception BAD_OPERATION If the Any holds no type or no value.
	 **/
	public float extract_float()
	{
		checkExtract( _CORBA._tc_float );
		// The float is carried as its raw IEEE bits in a 32-bit long, matching insert_float and
		// the _tk_float case of write_prim_value.
		return Float.intBitsToFloat(_extractLong());
	}

	/**
	 * Extracts a double from the Any.
	 *
	 * @return the data from the Any.
	 * @exception BAD_OPERATION If the Any holds no type or no value.
	 **/
	public double extract_double()
	{
		checkExtract( _CORBA._tc_double );
		return Double.longBitsToDouble(_extractLongLong());
	}

	/**
	 * Extracts a char from the Any.
	 *
	 * @return the data from the Any.
	 * @exception BAD_OPERATION If the Any holds no type or no value.
	 **/
	public char extract_char()
	{
		checkExtract( _CORBA._tc_char );
		return (char) _extractOctet();
	}

	/**
	 * Extracts a byte from the Any.
	 *
	 * @return the data from the Any.
	 * @exception BAD_OPERATION If the Any holds no type or no value.
	 **/
	public byte extract_octet()
	{
		checkExtract( _CORBA._tc_octet );
		return _extractOctet();
	}

	/**
	 * Extracts a String from the Any.
	 *
	 * @return the data from the Any.
	 * @exception BAD_OPERATION If the contained value is not a string.
	 **/
	public String extract_string()
	{
		checkExtract( _CORBA._tc_string );
		if( _streamable != null )
		{
			try
			{
				return ((StringHolder) _streamable).value;
			}
			catch( Exception ex )
			{
				throw new org.omg.CORBA.BAD_OPERATION(
						ErrorMsgs.getMessage( 12241, null ),
						12241,
						CompletionStatus.COMPLETED_NO );
			}
		}
		else
			return input_stream().read_string();
	}

	/**
	 * Extracts a fixed from the Any.
	 *
	 * @return the data from the Any.
	 * @exception BAD_OPERATION If the contained value is not a fixed.
	 **/
	public BigDecimal extract_fixed() throws org.omg.CORBA.BAD_OPERATION
	{
		checkExtract( _CORBA._tc_fixed );
		if( _streamable != null )
		{
			try
			{
				return ((FixedHolder) _streamable).value;
			}
			catch( Exception ex )
			{
				throw new org.omg.CORBA.BAD_OPERATION(
						ErrorMsgs.getMessage( 12241, null ),
						12241,
						CompletionStatus.COMPLETED_NO );
			}
		}
		else
			return input_stream().read_fixed();
	}

	/**
	 * Extracts a boolean from the Any.
	 *
	 * @return the data from the Any.
	 * @exception BAD_OPERATION If the Any holds no type or no value.
	 **/
	public boolean extract_boolean()
	{
		checkExtract( _CORBA._tc_boolean );
		byte b = _extractOctet();
		// The octet is signed, so only 1 to 127 give true. For example, 0x80 reads as -128 and
		// yields false.
		if( b > 0 )
			return true;
		else
			return false;
	}

	/**
	 * Extracts an Any from the Any.
	 *
	 * @return the data from the Any.
	 * @exception BAD_OPERATION If the contained value is not an Any.
	 **/
	public org.omg.CORBA.Any extract_any()
	{
		checkExtract( _CORBA._tc_any );
		if( _streamable != null )
		{
			try
			{
				return ((AnyHolder) _streamable).value;
			}
			catch( Exception ex )
			{
				throw new org.omg.CORBA.BAD_OPERATION(
						ErrorMsgs.getMessage( 12241, null ),
						12241,
						CompletionStatus.COMPLETED_NO );
			}
		}
		else
			return input_stream().read_any();
	}

	/**
	 * Extracts a TypeCode from the Any.
	 *
	 * @return the data from the Any.
	 * @exception BAD_OPERATION If the contained value is not a TypeCode.
	 **/
	public org.omg.CORBA.TypeCode extract_TypeCode()
	{
		checkExtract( _CORBA._tc_TypeCode );
		if( _streamable != null )
		{
			try
			{
				return ((TypeCodeHolder) _streamable).value;
			}
			catch( Exception ex )
			{
				throw new org.omg.CORBA.BAD_OPERATION(
						ErrorMsgs.getMessage( 12241, null ),
						12241,
						CompletionStatus.COMPLETED_NO );
			}
		}
		else
			return input_stream().read_TypeCode();
	}

	/**
	 * Extracts a Object from the Any.
	 *
	 * @return the data from the Any.
	 * @exception BAD_OPERATION If the contained value is not an Object.
	 **/
	public org.omg.CORBA.Object extract_Object()
	{
		// Matches on the objref kind only, so the cast fails with BAD_OPERATION 12241 when a
		// Streamable of another class is held.
		checkExtract( _CORBA._tc_Object );
		if( _streamable != null )
		{
			try
			{
				return ((ObjectHolder) _streamable).value;
			}
			catch( Exception ex )
			{
				throw new org.omg.CORBA.BAD_OPERATION(
						ErrorMsgs.getMessage( 12241, null ),
						12241,
						CompletionStatus.COMPLETED_NO );
			}
		}
		else
			return input_stream().read_Object();
	}

	/**
	 * Extracts the Any data into a Streamable.
	 *
	 * @param str the Streamable to read the data into.
	 **/
	public void extract_Streamable( Streamable str )
	{
		// read the data from the Any into the Streamable
		str._read( input_stream() );
	}

	/**
	 * Return the current type of the data.
	 *
	 * @return the type of the data.
	 **/
	public org.omg.CORBA.TypeCode type()
	{
		return _type;
	}

	/**
	 * get the coder as a byte array (length should be taken from coder)
	 **/
	public byte[] value()
	{
		// The returned array may be larger than the data, for example capacity 256, so the length
		// must come from the coder.
		if( _coder == null )
			return null;
		else
			return _coder.buffer();
	}

	// --------------------------------------------------------------------
	// Other Methods 
	// --------------------------------------------------------------------
	/**
	 * compare typecodes
	 **/
	public boolean containsType( TypeCode other )
	{
		// Two null typecodes are treated as a match.
		if( other == null && _type == null )
			return true;
		if( other == null )
			return false;
		return other.equal( _type );
	}

	/**
	 * moves initialised marshal buffer to the next position
	 * that is a multiple of the alignment.
	 *
	 * @param alignment the boundary to align to
	 * @param buffer the buffer or "state"
	 **/
	public static void align( int alignment, MarshalBuffer buffer )
	{
		int current = buffer.position();
		if( current % alignment == 0 )
			// proceed - return
			return;
		else
		{
			// align - calculate new position
			int plus = current
					+ (alignment - (current % alignment));
			// For example, position 5 with alignment 4 moves to 8, and if 8 is past length(),
			// BAD_OPERATION 12242 is thrown. An alignment of 0 fails with ArithmeticException.
			if( plus > buffer.length() )
			{
				// careful when it goes off end of stream
				throw new org.omg.CORBA.BAD_OPERATION(
							ErrorMsgs.getMessage( 12242, null ),
						12242,
						CompletionStatus.COMPLETED_NO );
			}
			else
			{
				// set new position
				buffer.position( plus );
			}
		}
	}

	/**
	 * Return the Streamable
	 **/
	public Streamable getStreamable()
	{
		// This returns the held Streamable itself, not a copy.
		return _streamable;
	}

	// --------------------------------------------------------------------
	// Tools 
	// --------------------------------------------------------------------
	/**
	 * return as MarshalBuffer for input
	 * (extraction) CAN THROW BAD_OPERATION
	 **/
	private MarshalBuffer input_coder()
	{
		if( _coder == null )
		{
			// A primitive or Streamable value is marshalled into a new coder on first extraction
			// and kept there. The position is then reset so every extraction reads from offset 0.
			if( _streamable == null && !hasPrim() )
			{
				throw new org.omg.CORBA.BAD_OPERATION(
						"no contained value"
						);
			}
			else
			{
				// need to marshall first
				createCoder();
				write_value( _coder );
			}
		}
		resetPosition();
		// return 
		return _coder;
	}

	/**
	 * return as a coder for output (insertion)
	 * resets the buffer
	 * for writing, (ie, [re-]marshalling)
	 **/
	private MarshalBuffer output_coder()
	{
		// create the coder if it doesn't exist
		if( _coder == null )
			createCoder();
		// reset the coder for fresh data
		_coder.reset();
		return _coder;
	}

	public final MarshalBuffer coder()
	{
		return _coder;
	}

	/**
	 * return the coder as an input stream
	 **/
	private InputStream input_stream()
	{
		return input_coder().create_input_stream();
	}

	/**
	 * create the coder as an output stream 
	 **/
	private OutputStream output_stream()
	{
		return output_coder().create_output_stream();
	}

	/**
	 * Only the coder is replaced. A held primitive or Streamable still takes precedence in
	 * write_value.
	 */
	public void coder( MarshalBuffer coder )
	{
		_coder = coder;
	}

	// --------------------------------------------------------------------
	// some error checks
	// --------------------------------------------------------------------
	/**
	 * insert type, basic initialisation of new type;
	 * clears any previously held value
	 * 
	 * @param type the new typecode contained
	 **/
	private void checkInsert( org.omg.CORBA.TypeCode type )
	{
		// Every insertion goes through here, so exactly one value form (prim, Streamable or coder)
		// is ever set afterwards.
		_type = type;
		_streamable = null;
		_coder = null;
		hasPrim( false );
	}

	/**
	 * throws a BAD_OPERATION if no type, a type of another kind
	 * or no value is held
	 **/
	private void checkExtract( org.omg.CORBA.TypeCode other )
	{
		if( _type == null )
		{
			throw new org.omg.CORBA.BAD_OPERATION(
					"Can't extract from Any : no type set" );
		}
		// Only the kinds are compared, so an objref of any interface, or a fixed of any digits and
		// scale, passes.
		if( _type.kind().value() != other.kind().value() )
		{
			throw new org.omg.CORBA.BAD_OPERATION(
					"Can't extract from Any : type mismatch" );
		}
		// A type with no value of any form cannot be extracted.
		if( !hasPrim() && _streamable == null && _coder == null )
		{
			throw new org.omg.CORBA.BAD_OPERATION(
					"no value to extract from Any" );
		}
	}

	private void resetWrite()
	{
		if( _coder == null )
		{
			createCoder();
		}
		_coder.length( 0 );
	}

	// --------------------------------------------------------------------
	// 
	private void createCoder()
	{
		_coder = newCoder();
	}

	private MarshalBuffer newCoder()
	{
		// Each new coder starts with room for _DEF_CODER_SIZE bytes.
		if( notIIOP() )
			return new HDRcoder( _DEF_CODER_SIZE, _orb );
		else
	    return new CDRcoder( _DEF_CODER_SIZE, _orb );
	}

	public void insert_Value( java.io.Serializable v )
	{
		throw new org.omg.CORBA.NO_IMPLEMENT();
	}

	public void insert_Value( java.io.Serializable v, org.omg.CORBA.TypeCode t )
	{
		throw new org.omg.CORBA.NO_IMPLEMENT();
	}

	public java.io.Serializable extract_Value()
	{
		throw new org.omg.CORBA.NO_IMPLEMENT();
	}
}
