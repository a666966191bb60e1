/*
 * Marshals SGAPropertiesSequence, an unbounded sequence of SGAProperties structs, between Java
 * arrays and CORBA streams or Any values. SGAPropertiesHelper reads and writes each element, so
 * this class handles only the leading long count and the loop. It also builds the complete nested
 * TypeCode itself in type().
 */
package obritix.openbus.servermonitor.v1_0;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

import sgaidl.DictionaryHelper;
import sgaidl.NodePropertiesHelper;
import sgaidl.PairHelper;
import sgaidl.SGAProperties;
import sgaidl.SGAPropertiesHelper;

/**
 * Sequência de propriedades de SGA.
 * </br>
 * Sequence of properties of a SGA.
 */
public abstract class SGAPropertiesSequenceHelper
{
  /**
   * Null until type() first runs; volatile so the double-checked locking publishes the finished
   * value.
   */
  private volatile static TypeCode _type;

  public static void insert(final org.omg.CORBA.Any any,
    final SGAProperties[] s)
  {
    any.type(type());
    write(any.create_output_stream(), s);
  }

  public static SGAProperties[] extract(final org.omg.CORBA.Any any)
  {
    // An Any whose TypeCode kind is tk_null is rejected before a stream is created.
    if (any.type().kind().value() == TCKind._tk_null) {
      throw new BAD_OPERATION("Can't extract from Any with null type.");
    }
    return read(any.create_input_stream());
  }

  public static TypeCode type()
  {
    if (_type == null) {
      synchronized (SGAPropertiesSequenceHelper.class) {
        // The element struct has two members. The first, properties, is a Dictionary alias: a
        // sequence of Pair structs, each holding key and value strings. The second,
        // nodesProperties, is a NodeProperties alias: a sequence of Dictionary whose element
        // TypeCode comes from DictionaryHelper.type(). Every bound is 0, meaning unbounded.
        if (_type == null) {
          // sequence of SGAProperties structs, built inline
          _type =
            ORB.init().create_alias_tc(
              id(),
              "SGAPropertiesSequence",
              ORB.init().create_sequence_tc(
                0,
                ORB.init().create_struct_tc(
                  SGAPropertiesHelper.id(),
                  "SGAProperties",
                  new StructMember[] {
                    new StructMember(
                      "properties",
                      ORB.init().create_alias_tc(
                        DictionaryHelper.id(),
                        "Dictionary",
                        ORB.init().create_sequence_tc(
                          0,
                          ORB.init().create_struct_tc(
                            PairHelper.id(),
                            "Pair",
                            new StructMember[] {
                              new StructMember("key", ORB.init()
                                .create_string_tc(0), null),
                              new StructMember("value", ORB.init()
                                .create_string_tc(0), null) }))),
                      null),
                    new StructMember(
                      "nodesProperties",
                      ORB.init().create_alias_tc(
                        NodePropertiesHelper.id(),
                        "NodeProperties",
                        ORB.init().create_sequence_tc(0,
                          DictionaryHelper.type())),
                      null) })));
        }
      }
    }
    return _type;
  }

  public static String id()
  {
    return "IDL:obritix/openbus/servermonitor/v1_0/SGAPropertiesSequence:1.0";
  }

  public static SGAProperties[] read(final InputStream _in)
  {
    int _l0 = _in.read_long();
    if (_l0 < 0) {
      // A negative count, for instance from a corrupt stream, is rejected at once.
      throw new MARSHAL("Invalid sequence length: " + _l0);
    }
    try {
      int itemBytes = _in.available();
      // A count larger than the remaining bytes raises MARSHAL; for example, 50 elements with 20
      // bytes left fails here. When available() reports 0 or throws IOException, the check is
      // skipped and the loop reads anyway.
      if (itemBytes > 0 && _l0 > itemBytes) {
        throw new MARSHAL("Sequence length too large. Only " + itemBytes
          + " available and trying to assign " + _l0);
      }
    }
    catch (IOException ex) {
      // length check is skipped when available() fails
    }
    List<SGAProperties> _items = new ArrayList<SGAProperties>();
    for (int i = 0; i < _l0; i++) {
      _items.add(SGAPropertiesHelper.read(_in));
    }
    return _items.toArray(new SGAProperties[_items.size()]);
  }

  public static void write(final OutputStream _out, final SGAProperties _s[])
  {
    // Writes the count first, then each element in order, matching read. A null array throws
    // NullPointerException.
    _out.write_long(_s.length);
    for (int i = 0; i < _s.length; i++) {
      SGAPropertiesHelper.write(_out, _s[i]);
    }
  }

}
