/*
 * Server-side skeleton for IServerMonitor. The ORB calls _invoke with an operation name and an
 * argument stream. _invoke looks the name up, unmarshals the arguments and calls the abstract
 * operation that a subclass implements. It then marshals either the result or a declared user
 * exception into the reply.
 */
package obritix.openbus.servermonitor.v1_0;

import java.util.HashMap;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

/**
 * Interface para Monitoramento de Servidor.
 * </br>
 * General interface for monitoring the servers.
 */
public abstract class IServerMonitorPOA extends Servant
  implements
    InvokeHandler,
    IServerMonitorOperations
{
  /**
   * Maps each operation name to the case index used in _invoke's switch; it is filled once in the
   * static block and only read afterwards.
   */
  private static final HashMap<String, Integer> m_opsHash = new HashMap<String, Integer>();
  static {
    m_opsHash.put("getSGAProperties", Integer.valueOf(0));
    m_opsHash.put("getServerProperties", Integer.valueOf(1));
  }
  /**
   * Repository ids reported by _all_interfaces, whatever POA and object id are passed.
   */
  private String[] ids = {
    "IDL:obritix/openbus/servermonitor/v1_0/IServerMonitor:1.0" };

  public IServerMonitor _this()
  {
    return IServerMonitorHelper.narrow(_this_object());
  }

  public IServerMonitor _this(org.omg.CORBA.ORB orb)
  {
    return IServerMonitorHelper.narrow(_this_object(orb));
  }

  @Override
  public OutputStream _invoke(String method, InputStream _input,
    ResponseHandler handler) throws SystemException
  {
    OutputStream _out = null;
    // quick lookup of operation
    Integer opsIndex = m_opsHash.get(method);
    if (null == opsIndex) {
      // A name missing from the map, such as a misspelled operation, ends the request with this
      // system exception.
      throw new BAD_OPERATION(method + " not found");
    }
    switch (opsIndex) {
      case 0: // getSGAProperties
        try {
          // The names argument is read before the reply stream exists, so a malformed argument
          // fails before any reply is started.
          String[] names = SGANamesHelper.read(_input);
          _out = handler.createReply();
          SGAPropertiesSequenceHelper.write(_out, getSGAProperties(names));
        }
        catch (AuthorizationException _ex) {
          // A declared exception discards the normal reply created above and writes an exception
          // reply carrying the repository id and message.
          _out = handler.createExceptionReply();
          AuthorizationExceptionHelper.write(_out, _ex);
        }
        catch (InternalException _ex) {
          _out = handler.createExceptionReply();
          InternalExceptionHelper.write(_out, _ex);
        }
        break;
      case 1: // getServerProperties
        try {
          _out = handler.createReply();
          ServerPropertiesHelper.write(_out, getServerProperties());
        }
        catch (AuthorizationException _ex) {
          _out = handler.createExceptionReply();
          AuthorizationExceptionHelper.write(_out, _ex);
        }
        catch (InternalException _ex) {
          _out = handler.createExceptionReply();
          InternalExceptionHelper.write(_out, _ex);
        }
        break;
      // Unreachable, since the map holds only the indexes 0 and 1.
      default:
        break;
    }
    return _out;
  } // _invoke

  @Override
  public String[] _all_interfaces(POA poa, byte[] obj_id)
  {
    return ids;
  }

} // class IServerMonitorPOA
