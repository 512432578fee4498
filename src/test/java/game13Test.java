import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Robot;
import java.awt.event.WindowEvent;
import java.io.File;
import java.util.concurrent.TimeUnit;
import org.junit.Test;

public class game13Test
{
 // the child JVM of closingExits: starts the game and closes its window
 public static void main(String a[])
 {
  game13.main(a);
  Frame f=Frame.getFrames()[0];
  f.dispatchEvent(new WindowEvent(f,WindowEvent.WINDOW_CLOSING));
 }

 @Test
 public void roundPlaysToClear() throws Exception
 {
  game13.main(new String[0]);
  game13 g=(game13)Frame.getFrames()[0];
  for (int i=0;i<300 && g.state<100;i++) {Thread.sleep(100);}
  int deadShots=0,deadEnemies=0;
  for (int i=1;i<g.shots;i++) {if (g.shotAlive[i]==0) {deadShots++;}}
  for (int i=1;i<16;i++) {if (g.enemyAlive[i]==0) {deadEnemies++;}}
  assertEquals(deadEnemies,deadShots);
  assertTrue(g.shots==51 || deadEnemies==15);
  Point p=g.getLocationOnScreen();
  Robot r=new Robot();
  Color c=null;
  for (int i=0;i<50 && !Color.blue.equals(c);i++) {Thread.sleep(100);c=r.getPixelColor(p.x+50,p.y+350);}
  assertEquals(Color.blue,c);
 }

 @Test
 public void closingExits() throws Exception
 {
  Process p=new ProcessBuilder(System.getProperty("java.home")+File.separator+"bin"+File.separator+"java",
   "-cp",System.getProperty("java.class.path"),"game13Test").inheritIO().start();
  assertTrue(p.waitFor(30,TimeUnit.SECONDS));
  assertEquals(0,p.exitValue());
 }
}
