/*
 * Holds a String array so SGANames can be passed as an out or inout parameter, delegating its
 * TypeCode, reading and writing to SGANamesHelper.
 */
package obritix.openbus.servermonitor.v1_0;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Sequência de nomes de SGAs.
 * </br>
 * Sequence of names of the SGAs.
 */
public final class SGANamesHolder
  implements
    org.omg.CORBA.portable.Streamable
{
  public String value[];

  public SGANamesHolder()
  {
  }

  public SGANamesHolder(final String[] initial)
  {
    value = initial;
  }

  @Override
  public TypeCode _type()
  {
    return SGANamesHelper.type();
  }

  @Override
  public void _read(final InputStream in)
  {
    // Reading replaces value with a new array built from the stream.
    value = SGANamesHelper.read(in);
  }

  @Override
  public void _write(final OutputStream out)
  {
    SGANamesHelper.write(out, value);
  }

}
