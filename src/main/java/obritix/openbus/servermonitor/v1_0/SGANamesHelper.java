/*
 * Marshals the SGANames alias, an unbounded sequence of unbounded strings, between Java String
 * arrays and CORBA streams or Any values. The encoding is a long count followed by that many
 * strings. read validates the count before reading the strings one by one.
 */
package obritix.openbus.servermonitor.v1_0;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Sequência de nomes de SGAs.
 * </br>
 * Sequence of names of the SGAs.
 */
public abstract class SGANamesHelper
{
  private volatile static TypeCode _type;

  public static void insert(final org.omg.CORBA.Any any, final String[] s)
  {
    any.type(type());
    write(any.create_output_stream(), s);
  }

  public static String[] extract(final org.omg.CORBA.Any any)
  {
    // An Any that holds no value has a tk_null TypeCode and is rejected before any stream is read.
    if (any.type().kind().value() == TCKind._tk_null) {
      throw new BAD_OPERATION("Can't extract from Any with null type.");
    }
    return read(any.create_input_stream());
  }

  public static TypeCode type()
  {
    if (_type == null) {
      synchronized (SGANamesHelper.class) {
        if (_type == null) {
          _type =
            ORB.init().create_alias_tc(
              id(),
              "SGANames",
              ORB.init().create_sequence_tc(0,
                ORB.init().create_string_tc(0)));
        }
      }
    }
    return _type;
  }

  public static String id()
  {
    return "IDL:obritix/openbus/servermonitor/v1_0/SGANames:1.0";
  }

  public static String[] read(final InputStream _in)
  {
    int _l0 = _in.read_long();
    if (_l0 < 0) {
      throw new MARSHAL("Invalid sequence length: " + _l0);
    }
    try {
      int itemBytes = _in.available();
      // Compares the element count with the remaining byte count as a rough bound. For example, a
      // claimed length of 1000 with 40 bytes left raises MARSHAL. When the stream reports 0
      // available bytes, the check is skipped.
      if (itemBytes > 0 && _l0 > itemBytes) {
        throw new MARSHAL("Sequence length too large. Only " + itemBytes
          + " available and trying to assign " + _l0);
      }
    }
    catch (IOException ex) {
      // length check is skipped when available() fails
    }
    List<String> _items = new ArrayList<String>();
    for (int i = 0; i < _l0; i++) {
      _items.add(_in.read_string());
    }
    return _items.toArray(new String[_items.size()]);
  }

  public static void write(final OutputStream _out, final String _s[])
  {
    // A null array throws NullPointerException here, before anything is written.
    _out.write_long(_s.length);
    for (int i = 0; i < _s.length; i++) {
      _out.write_string(_s[i]);
    }
  }

}
