/*
 * Marshals a Dictionary, a sequence of key/value Pair structs, as a length prefix followed by each
 * pair in order. It also builds the matching alias TypeCode lazily, the first time type() is
 * called.
 */
package sgaidl;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Dicionário: sequência de pares de chave e valor.
 * </br>
 * Dictionary: sequence of pairs of a key and a value.
 */
public abstract class DictionaryHelper
{
  /**
   * Cached TypeCode. It is volatile so that the double-checked locking in type() hands other
   * threads a fully built object.
   */
  private volatile static TypeCode _type;

  public static TypeCode type()
  {
    if (_type == null) {
      synchronized (DictionaryHelper.class) {
        if (_type == null) {
          // An alias named Dictionary over an unbounded (bound 0) sequence of a Pair struct whose
          // two members are unbounded strings.
          _type =
            ORB.init().create_alias_tc(
              id(),
              "Dictionary",
              ORB.init().create_sequence_tc(
                0,
                ORB.init().create_struct_tc(
                  PairHelper.id(),
                  "Pair",
                  new StructMember[] {
                    new StructMember("key", ORB.init().create_string_tc(0),
                      null),
                    new StructMember("value", ORB.init().create_string_tc(0),
                      null) })));
        }
      }
    }
    return _type;
  }

  public static String id()
  {
    return "IDL:sgaidl/Dictionary:1.0";
  }

  public static Pair[] read(final InputStream _in)
  {
    int _l0 = _in.read_long();
    // A negative count cannot be a valid sequence length, so it is rejected before the array is
    // allocated. For example, a length of -1 raises MARSHAL.
    if (_l0 < 0) {
      throw new MARSHAL("Invalid sequence length: " + _l0);
    }
    Pair _result[] = new Pair[_l0];
    for (int i = 0; i < _l0; i++) {
      _result[i] = PairHelper.read(_in);
    }
    return _result;
  }

  public static void write(final OutputStream _out, final Pair _s[])
  {
    _out.write_long(_s.length);
    for (int i = 0; i < _s.length; i++) {
      PairHelper.write(_out, _s[i]);
    }
  }
}
