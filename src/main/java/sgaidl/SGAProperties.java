package sgaidl;

/**
 * Propriedades de um SGA.
 * </br>
 * Properties of a SGA.
 */
public final class SGAProperties implements org.omg.CORBA.portable.IDLEntity
{
  private static final long serialVersionUID = 1L;

  /**
   * Dicionário de propriedades do SGA.
   * </br>
   * Dictionary of the properties of the SGA.
   */
  public Pair[] properties;

  /**
   * Um dicionário de propriedades por nó.
   * </br>
   * One dictionary of properties per node.
   */
  public Pair[][] nodesProperties;

  /**
   * Stores both arrays as given. nodesProperties holds one Pair array per node, and it may be
   * empty.
   */
  public SGAProperties(Pair[] properties, Pair[][] nodesProperties)
  {
    this.properties = properties;
    this.nodesProperties = nodesProperties;
  }

}
