/*
 * Converts a whole game state to and from a flat binary stream with no field tags or delimiters,
 * so read and write must visit rules, nodes, items, teams, empires, item owners, goal, events,
 * extras and morale in exactly the same order. Links between objects are stored as integer
 * positions in the state's own lists. On reading, each list is filled before indexes into it are
 * resolved, which is why nodes, items and empires are read in two passes. Every index read is
 * validated by checkIndex. write always emits version 3, while read also accepts older streams by
 * defaulting the sections added in versions 2 and 3.
 */
package game;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class ScenarioCodec {
  private ScenarioCodec() {}

  /**
   * Returns the index unchanged when 0 <= index < size, so it can wrap a list lookup inline;
   * otherwise it throws a checked IOException instead of letting the lookup fail. For example,
   * with size 3 it accepts 0 to 2 and rejects -1 and 3, and with size 0 it rejects every index.
   */
  private static int checkIndex(int index, int size) throws IOException {
    if (index < 0 || index >= size) {
      throw new IOException("Index out of range: " + index);
    }
    return index;
  }

  public static GameState read(BinaryReader reader) throws IOException {
    // The version is read first but only consulted at the end, where it decides whether the extras
    // and morale sections are present.
    int version = reader.readInt();
    GameState state = new GameState();
    state.setName(reader.readString());
    state.setSeed(reader.readLong());

    // These flags, the long limit and the short famine value must stay in the same order and types
    // as in write; swapping two lines would silently move values between settings.
    Rules rules = new Rules();
    rules.setTitle(reader.readString());
    rules.setAuthor(reader.readString());
    rules.setComment(reader.readString());
    rules.setFog(reader.readBoolean());
    rules.setPeace(reader.readBoolean());
    rules.setAlliances(reader.readBoolean());
    rules.setVassalage(reader.readBoolean());
    rules.setRebellion(reader.readBoolean());
    rules.setTrading(reader.readBoolean());
    rules.setEspionage(reader.readBoolean());
    rules.setSabotage(reader.readBoolean());
    rules.setRansom(reader.readBoolean());
    rules.setTributes(reader.readBoolean());
    rules.setEscape(reader.readBoolean());
    rules.setCapture(reader.readBoolean());
    rules.setRetreat(reader.readBoolean());
    rules.setLimit(reader.readLong());
    rules.setReinforce(reader.readBoolean());
    rules.setSupply(reader.readBoolean());
    rules.setBlockade(reader.readBoolean());
    rules.setMorale(reader.readBoolean());
    rules.setWeather(reader.readBoolean());
    rules.setHunger(reader.readBoolean());
    rules.setPlague(reader.readBoolean());
    rules.setFamine(reader.readShort());
    // A leading boolean marks whether bounds follow; when it is false, no bounds are set and the
    // four ints are absent from the stream.
    if (reader.readBoolean()) {
      Bounds bounds = new Bounds();
      bounds.setLeft(reader.readInt());
      bounds.setTop(reader.readInt());
      bounds.setRight(reader.readInt());
      bounds.setBottom(reader.readInt());
      rules.setBounds(bounds);
    }
    rules.setScoring(reader.readBoolean());
    state.setRules(rules);
    state.setTurn(reader.readInt());

    NodeList nodes = new NodeList();
    int nodeCount = reader.readInt();
    // Child indexes cannot be resolved in the first pass because a node may name a node that comes
    // later in the list, so all child indexes are collected flat, with childCounts recording how
    // many belong to each node.
    List<Integer> childCounts = new ArrayList<Integer>();
    List<Integer> childIndexes = new ArrayList<Integer>();
    for (int i = 0; i < nodeCount; i++) {
      Node node = new Node();
      node.setChildren(new NodeList());
      nodes.add(node);
      int childCount = reader.readInt();
      childCounts.add(childCount);
      for (int j = 0; j < childCount; j++) {
        childIndexes.add(reader.readInt());
      }
    }
    // nextChild walks the flat index list in the same order it was filled. For example, with
    // counts [2, 0, 1] and indexes [1, 2, 0], node 0 gets nodes 1 and 2, node 1 gets none, and
    // node 2 gets node 0.
    int nextChild = 0;
    for (int i = 0; i < nodeCount; i++) {
      NodeList children = nodes.get(i).getChildren();
      int childCount = childCounts.get(i);
      for (int j = 0; j < childCount; j++) {
        children.add(nodes.get(checkIndex(childIndexes.get(nextChild++), nodes.size())));
      }
    }
    state.setNodes(nodes);

    // Items are created with empty child and node lists first, so the second pass can link items
    // to items that appear later in the list.
    ItemList items = new ItemList();
    int itemCount = reader.readInt();
    for (int i = 0; i < itemCount; i++) {
      Item item = new Item();
      item.setName(reader.readString());
      item.setMilitary(reader.readInt());
      item.setMobile(reader.readBoolean());
      item.setVisible(reader.readBoolean());
      item.setHidden(reader.readBoolean());
      item.setSpeed(reader.readInt());
      item.setRange(reader.readInt());
      item.setFlying(reader.readBoolean());
      item.setItems(new ItemList());
      item.setNodes(new NodeList());
      items.add(item);
    }
    // Unlike the node pass, indexes are read straight from the stream here, because every item
    // already exists; node indexes resolve because nodes were fully loaded above.
    for (int i = 0; i < itemCount; i++) {
      ItemList children = items.get(i).getItems();
      int childCount = reader.readInt();
      for (int j = 0; j < childCount; j++) {
        children.add(items.get(checkIndex(reader.readInt(), items.size())));
      }
      NodeList itemNodes = items.get(i).getNodes();
      int nodeIndexCount = reader.readInt();
      for (int j = 0; j < nodeIndexCount; j++) {
        itemNodes.add(nodes.get(checkIndex(reader.readInt(), nodes.size())));
      }
    }
    state.setItems(items);

    // Teams are stored by name only and must precede empires, whose team references are indexes
    // into this list.
    PointList points = new PointList();
    int pointCount = reader.readInt();
    for (int i = 0; i < pointCount; i++) {
      NamedItem point = new NamedItem();
      point.setName(reader.readString());
      points.add(point);
    }
    state.setTeams(points);

    // Team and capital references resolve immediately because teams and items are already loaded,
    // while relations and notices need every empire to exist and are read in the second loop.
    EmpireList empires = new EmpireList();
    int empireCount = reader.readInt();
    for (int i = 0; i < empireCount; i++) {
      Empire empire = new Empire();
      empire.setType(TypeCodec.read(reader));
      empire.setName(reader.readString());
      empire.setGold(reader.readInt());
      if (reader.readBoolean()) {
        empire.setTeam(points.get(checkIndex(reader.readInt(), points.size())));
      }
      empire.setBudget(reader.readLong());
      empire.setArmy(reader.readInt());
      if (reader.readBoolean()) {
        empire.setCapitalItem(items.get(checkIndex(reader.readInt(), items.size())));
      }
      empire.setCities(reader.readInt());
      empire.setSoldiers(reader.readInt());
      empire.setShips(reader.readInt());
      empire.setFactories(reader.readInt());
      // skipped field
      reader.readInt();
      empire.setSpies(reader.readInt());
      empire.setReserve(reader.readDouble());
      empires.add(empire);
    }
    for (int i = 0; i < empireCount; i++) {
      Empire empire = empires.get(i);
      Orders diplomacy = new Orders();
      int relationCount = reader.readInt();
      for (int j = 0; j < relationCount; j++) {
        Empire related = empires.get(checkIndex(reader.readInt(), empires.size()));
        // The relation is stored as its ordinal and checked against the number of Mode constants,
        // so reordering those constants would change the meaning of saved files.
        diplomacy.setRelation(related, Mode.values()[checkIndex(reader.readInt(), Mode.values().length)]);
        diplomacy.setDuration(related, reader.readInt());
      }
      empire.setOrders(diplomacy);
      NoticeList notices = new NoticeList();
      int noticeCount = reader.readInt();
      for (int j = 0; j < noticeCount; j++) {
        // The type byte selects the subclass and its own fields; the from, to and turn fields that
        // follow are read for every notice type, and an unknown byte ends reading with an
        // IOException.
        byte noticeType = reader.readByte();
        Notice notice;
        if (noticeType == 0) {
          MoveNotice move = new MoveNotice();
          move.setFrom(empires.get(checkIndex(reader.readInt(), empires.size())));
          move.setTo(empires.get(checkIndex(reader.readInt(), empires.size())));
          move.setLabel(reader.readString());
          move.setTurn(reader.readInt());
          notice = move;
        } else if (noticeType == 1) {
          ScoreNotice score = new ScoreNotice();
          score.setKind(Kind.values()[checkIndex(reader.readInt(), Kind.values().length)]);
          notice = score;
        } else if (noticeType == 2) {
          TargetNotice target = new TargetNotice();
          target.setSourceItem(items.get(checkIndex(reader.readInt(), items.size())));
          target.setTargetItem(items.get(checkIndex(reader.readInt(), items.size())));
          notice = target;
        } else {
          throw new IOException("Notice type not defined: " + noticeType);
        }
        notice.setFrom(empires.get(checkIndex(reader.readInt(), empires.size())));
        notice.setTo(empires.get(checkIndex(reader.readInt(), empires.size())));
        notice.setTurn(reader.readInt());
        notices.add(notice);
      }
      empire.setNotices(notices);
    }
    state.setEmpires(empires);

    // One owner entry per item, in item order, with no count prefix; this must come after the
    // empires because owners are empire indexes.
    for (int i = 0; i < items.size(); i++) {
      Item item = items.get(i);
      if (reader.readBoolean()) {
        item.setOwner(empires.get(checkIndex(reader.readInt(), empires.size())));
      }
    }
    state.setGoal(new NoGoal());
    byte goalType = reader.readByte();
    if (goalType == 0) {
      state.setGoal(new WinGoal());
    } else if (goalType == 1) {
      state.setGoal(new LoseGoal());
    } else if (goalType == 2) {
      // The goal is attached to the state before its fields are filled in; the per-empire counts
      // carry no count prefix, so exactly one int is read for each loaded empire.
      ConquestGoal goal = new ConquestGoal();
      state.setGoal(goal);
      goal.setName(reader.readString());
      ItemList goalItems = new ItemList();
      int itemIndexCount = reader.readInt();
      for (int i = 0; i < itemIndexCount; i++) {
        goalItems.add(items.get(checkIndex(reader.readInt(), items.size())));
      }
      goal.setItems(goalItems);
      goal.setPeaceAllowed(reader.readBoolean());
      goal.setRequired(reader.readInt());
      for (int i = 0; i < empires.size(); i++) {
        goal.setCountFor(empires.get(i), reader.readInt());
      }
    } else if (goalType == 3) {
      state.setGoal(new DrawGoal());
    } else if (goalType == 4) {
      TownBuilderGoal goal = new TownBuilderGoal();
      state.setGoal(goal);
      goal.setTowns(reader.readInt());
      for (int i = 0; i < empires.size(); i++) {
        goal.setCountFor(empires.get(i), reader.readInt());
      }
    } else {
      throw new IOException("Goal type not defined: " + goalType);
    }
    // The turns value follows the type-specific data for every goal type.
    state.getGoal().setTurns(reader.readInt());

    EventList events = new EventList();
    int eventCount = reader.readInt();
    for (int i = 0; i < eventCount; i++) {
      // Each event type has its own payload (a string, a float or a long), followed by the turn
      // and repeat fields shared by all types.
      byte eventType = reader.readByte();
      Event event = null;
      switch (eventType) {
        case 0: {
          TimeEvent time = new TimeEvent();
          time.setMessage(reader.readString());
          event = time;
          break;
        }
        case 1: {
          UnitEvent unit = new UnitEvent();
          unit.setValue(reader.readFloat());
          event = unit;
          break;
        }
        case 2: {
          TurnEvent turn = new TurnEvent();
          turn.setAmount(reader.readLong());
          event = turn;
          break;
        }
        default:
          throw new IOException("Event not implemented: " + eventType);
      }
      event.setTurn(reader.readInt());
      event.setRepeat(reader.readBoolean());
      events.add(event);
    }
    state.setEvents(events);

    // The extras section exists only from version 2 on; older streams get a default Extras
    // instead. A boolean flag controls whether the layer list is present.
    if (version >= 2) {
      Extras extras = new Extras();
      extras.setFlags(reader.readInt());
      if (reader.readBoolean()) {
        List layers = new ArrayList();
        int layerCount = reader.readInt();
        for (int i = 0; i < layerCount; i++) {
          Layer layer = new Layer();
          int valueCount = reader.readInt();
          for (int j = 0; j < valueCount; j++) {
            layer.addValue(reader.readFloat());
          }
          layers.add(layer);
        }
        extras.setLayers(layers);
      }
      state.setExtras(extras);
    } else {
      state.setExtras(new Extras());
    }

    // From version 3 on, one morale double is stored per empire, in empire order; older streams
    // set morale to 0.0 for every empire.
    if (version >= 3) {
      for (int i = 0; i < empireCount; i++) {
        empires.get(i).setMorale(reader.readDouble());
      }
    } else {
      for (int i = 0; i < empireCount; i++) {
        empires.get(i).setMorale(0.0);
      }
    }
    return state;
  }

  /**
   * Mirrors read step for step and always writes version 3, so the extras and morale sections are
   * always present. Each link is written as the referent's position in the state's own list, so
   * every referenced node, item, team or empire must belong to that list for read to resolve it.
   */
  public static void write(BinaryWriter writer, GameState state) throws IOException {
    writer.write(3);
    writer.write(state.getName());
    writer.write(state.getSeed());
    Rules rules = state.getRules();
    writer.write(rules.getTitle());
    writer.write(rules.getAuthor());
    writer.write(rules.getComment());
    writer.write(rules.getFog());
    writer.write(rules.getPeace());
    writer.write(rules.getAlliances());
    writer.write(rules.getVassalage());
    writer.write(rules.getRebellion());
    writer.write(rules.getTrading());
    writer.write(rules.getEspionage());
    writer.write(rules.getSabotage());
    writer.write(rules.getRansom());
    writer.write(rules.getTributes());
    writer.write(rules.getEscape());
    writer.write(rules.getCapture());
    writer.write(rules.getRetreat());
    // The limit is written as a long and famine as a short, matching the readLong and readShort
    // calls in read.
    writer.write(rules.getLimit());
    writer.write(rules.getReinforce());
    writer.write(rules.getSupply());
    writer.write(rules.getBlockade());
    writer.write(rules.getMorale());
    writer.write(rules.getWeather());
    writer.write(rules.getHunger());
    writer.write(rules.getPlague());
    writer.write(rules.getFamine());
    if (rules.getBounds() != null) {
      writer.write(true);
      Bounds bounds = rules.getBounds();
      writer.write(bounds.getLeft());
      writer.write(bounds.getTop());
      writer.write(bounds.getRight());
      writer.write(bounds.getBottom());
    } else {
      writer.write(false);
    }
    writer.write(rules.getScoring());
    writer.write(state.getTurn());

    // Child counts and child indexes are interleaved per node here; read consumes the same
    // sequence, just storing it in two lists.
    NodeList nodes = state.getNodes();
    writer.write(nodes.size());
    for (int i = 0; i < nodes.size(); i++) {
      NodeList children = nodes.get(i).getChildren();
      writer.write(children.size());
      for (int j = 0; j < children.size(); j++) {
        writer.write(nodes.indexOf(children.get(j)));
      }
    }

    // All item scalar fields are written before any item links, matching the two passes in read.
    ItemList items = state.getItems();
    writer.write(items.size());
    for (int i = 0; i < items.size(); i++) {
      Item item = items.get(i);
      writer.write(item.getName());
      writer.write(item.getMilitary());
      writer.write(item.getMobile());
      writer.write(item.getVisible());
      writer.write(item.getHidden());
      writer.write(item.getSpeed());
      writer.write(item.getRange());
      writer.write(item.getFlying());
    }
    for (int i = 0; i < items.size(); i++) {
      ItemList children = items.get(i).getItems();
      writer.write(children.size());
      for (int j = 0; j < children.size(); j++) {
        writer.write(items.indexOf(children.get(j)));
      }
      NodeList itemNodes = items.get(i).getNodes();
      writer.write(itemNodes.size());
      for (int j = 0; j < itemNodes.size(); j++) {
        writer.write(nodes.indexOf(itemNodes.get(j)));
      }
    }

    PointList points = state.getTeams();
    writer.write(points.size());
    for (int i = 0; i < points.size(); i++) {
      writer.write(points.get(i).getName());
    }

    EmpireList empires = state.getEmpires();
    writer.write(empires.size());
    for (int i = 0; i < empires.size(); i++) {
      Empire empire = empires.get(i);
      TypeCodec.write(writer, empire.getType());
      writer.write(empire.getName());
      writer.write(empire.getGold());
      // A null team writes only false. Otherwise a team must be in the team list to reload.
      if (empire.getTeam() != null) {
        writer.write(true);
        writer.write(points.indexOf(empire.getTeam()));
      } else {
        writer.write(false);
      }
      writer.write(empire.getBudget());
      writer.write(empire.getArmy());
      if (empire.getCapitalItem() != null) {
        writer.write(true);
        writer.write(items.indexOf(empire.getCapitalItem()));
      } else {
        writer.write(false);
      }
      writer.write(empire.getCities());
      writer.write(empire.getSoldiers());
      writer.write(empire.getShips());
      writer.write(empire.getFactories());
      // placeholder for the skipped field
      writer.write(0);
      writer.write(empire.getSpies());
      writer.write(empire.getReserve());
    }
    // Relations are written in the order returned by getRelated. Each entry holds the target's
    // empire index, the Mode ordinal and the duration.
    for (int i = 0; i < empires.size(); i++) {
      Empire empire = empires.get(i);
      Orders diplomacy = empire.getOrders();
      EmpireList related = diplomacy.getRelated();
      writer.write(related.size());
      for (int j = 0; j < related.size(); j++) {
        Empire target = related.get(j);
        writer.write(empires.indexOf(target));
        writer.write(diplomacy.getRelation(target).ordinal());
        writer.write(diplomacy.getDuration(target));
      }
      NoticeList notices = empire.getNotices();
      writer.write(notices.size());
      for (int j = 0; j < notices.size(); j++) {
        Notice notice = notices.get(j);
        if (notice instanceof MoveNotice) {
          // The byte cast selects the single-byte write overload that readByte expects; an uncast
          // 0 would be written as an int and misalign the stream.
          writer.write((byte)0);
          MoveNotice move = (MoveNotice)notice;
          writer.write(empires.indexOf(move.getFrom()));
          writer.write(empires.indexOf(move.getTo()));
          writer.write(move.getLabel());
          writer.write(move.getTurn());
        } else if (notice instanceof ScoreNotice) {
          writer.write((byte)1);
          ScoreNotice score = (ScoreNotice)notice;
          writer.write(score.getKind().ordinal());
        } else if (notice instanceof TargetNotice) {
          writer.write((byte)2);
          TargetNotice target = (TargetNotice)notice;
          writer.write(items.indexOf(target.getSourceItem()));
          writer.write(items.indexOf(target.getTargetItem()));
        } else {
          throw new IOException("Notice not defined: " + notice);
        }
        // The shared notice fields are written after each type's own data, matching read.
        writer.write(empires.indexOf(notice.getFrom()));
        writer.write(empires.indexOf(notice.getTo()));
        writer.write(notice.getTurn());
      }
    }
    // This section follows the empires so each owner can be written as an empire index; it has no
    // count prefix because read uses the item count.
    for (int i = 0; i < items.size(); i++) {
      Item item = items.get(i);
      if (item.getOwner() != null) {
        writer.write(true);
        writer.write(empires.indexOf(item.getOwner()));
      } else {
        writer.write(false);
      }
    }

    // Each recognised goal type writes its tag byte and its own fields, and goal.getTurns() is
    // written afterwards for every goal.
    Goal goal = state.getGoal();
    if (goal instanceof WinGoal) {
      writer.write((byte)0);
    } else if (goal instanceof LoseGoal) {
      writer.write((byte)1);
    } else if (goal instanceof ConquestGoal) {
      ConquestGoal conquest = (ConquestGoal)goal;
      writer.write((byte)2);
      writer.write(conquest.getName());
      ItemList conquestItems = conquest.getItems();
      writer.write(conquestItems.size());
      for (int i = 0; i < conquestItems.size(); i++) {
        writer.write(items.indexOf(conquestItems.get(i)));
      }
      writer.write(conquest.getPeaceAllowed());
      writer.write(conquest.getRequired());
      // One count per empire, in empire order, is written, which is how read consumes them.
      for (int i = 0; i < empires.size(); i++) {
        writer.write(conquest.getCountFor(empires.get(i)));
      }
    } else if (goal instanceof DrawGoal) {
      writer.write((byte)3);
    } else if (goal instanceof TownBuilderGoal) {
      TownBuilderGoal score = (TownBuilderGoal)goal;
      writer.write((byte)4);
      writer.write(score.getTowns());
      for (int i = 0; i < empires.size(); i++) {
        writer.write(score.getCountFor(empires.get(i)));
      }
    }
    writer.write(goal.getTurns());

    // Each recognised event type writes its tag byte and payload; the turn and repeat fields
    // follow for every event.
    EventList events = state.getEvents();
    writer.write(events.size());
    for (int i = 0; i < events.size(); i++) {
      Event event = events.get(i);
      if (event instanceof TimeEvent) {
        TimeEvent time = (TimeEvent)event;
        writer.write((byte)0);
        writer.write(time.getMessage());
      } else if (event instanceof UnitEvent) {
        UnitEvent unit = (UnitEvent)event;
        writer.write((byte)1);
        writer.write(unit.getValue());
      } else if (event instanceof TurnEvent) {
        TurnEvent turn = (TurnEvent)event;
        writer.write((byte)2);
        writer.write(turn.getAmount());
      }
      writer.write(event.getTurn());
      writer.write(event.getRepeat());
    }

    // getExtras must not return null, since its flags are written unconditionally for the version
    // 3 layout.
    Extras extras = state.getExtras();
    writer.write(extras.getFlags());
    List layers = extras.getLayers();
    if (layers != null) {
      writer.write(true);
      writer.write(layers.size());
      for (int i = 0; i < layers.size(); i++) {
        Layer layer = (Layer)layers.get(i);
        writer.write(layer.size());
        for (int j = 0; j < layer.size(); j++) {
          // floatValue() selects the float overload, matching readFloat in read.
          writer.write(layer.get(j).floatValue());
        }
      }
    } else {
      writer.write(false);
    }

    // The last section holds one morale double per empire, in the same order as the empire list.
    for (int i = 0; i < empires.size(); i++) {
      writer.write(empires.get(i).getMorale());
    }
  }
}
