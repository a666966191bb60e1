/*
 * Marshals IServerMonitor object references and turns generic CORBA objects into typed references.
 * Both read and extract end in narrow. Narrow returns the object unchanged when it already
 * implements the interface; otherwise it wraps the object's delegate in a new _IServerMonitorStub.
 */
package obritix.openbus.servermonitor.v1_0;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Interface para Monitoramento de Servidor.
 * </br>
 * General interface for monitoring the servers.
 */
public abstract class IServerMonitorHelper
{
  /**
   * Built lazily in type() under double-checked locking; volatile publishes the built value.
   */
  private volatile static org.omg.CORBA.TypeCode _type;

  public static void insert(org.omg.CORBA.Any any, IServerMonitor s)
  {
    any.insert_Object(s);
  }

  public static IServerMonitor extract(org.omg.CORBA.Any any)
  {
    return narrow(any.extract_Object());
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null) {
      synchronized (IServerMonitorHelper.class) {
        if (_type == null) {
          _type =
            org.omg.CORBA.ORB.init().create_interface_tc(
              IServerMonitorHelper.id(), "IServerMonitor");
        }
      }
    }
    return _type;
  }

  public static String id()
  {
    return "IDL:obritix/openbus/servermonitor/v1_0/IServerMonitor:1.0";
  }

  public static IServerMonitor read(InputStream in)
  {
    return narrow(in.read_Object(_IServerMonitorStub.class));
  }

  public static void write(OutputStream _out, IServerMonitor s)
  {
    _out.write_Object(s);
  }

  public static IServerMonitor narrow(final org.omg.CORBA.Object obj)
  {
    if (obj == null) {
      return null;
    }
    else if (obj instanceof IServerMonitor) {
      return (IServerMonitor) obj;
    }
    else if (obj._is_a(id())) {
      final _IServerMonitorStub stub = new _IServerMonitorStub();
      stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl) obj)
        ._get_delegate());
      return stub;
    }
    else {
      // Reached for a non-null object that does not support the interface.
      throw new org.omg.CORBA.BAD_PARAM("Narrow failed");
    }
  }

  /**
   * Skips the _is_a check, so any non-null ObjectImpl is wrapped without checking its type.
   */
  public static IServerMonitor unchecked_narrow(final org.omg.CORBA.Object obj)
  {
    if (obj == null) {
      return null;
    }
    else if (obj instanceof IServerMonitor) {
      return (IServerMonitor) obj;
    }
    else {
      final _IServerMonitorStub stub = new _IServerMonitorStub();
      stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl) obj)
        ._get_delegate());
      return stub;
    }
  }
}
