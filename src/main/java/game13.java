/*
 * Runs a small shooter in an AWT window. The constructor starts a thread whose loop does one tick
 * at a time: it moves a randomly drifting gun, fires one shot, marches fifteen enemies sideways
 * and down, and removes any shot and enemy that share a cell. Each tick calls repaint and then
 * sleeps 100 ms. paint reads the same fields to draw the game while state is below 100, and an end
 * screen once state is above it.
 */
import java.awt.Color;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class game13 extends Frame implements Runnable
{
/**
 * shots is the next free slot in the shot arrays; slots start at 1, so index 0 is never used.
 */
int index,shots,shotIndex,gunPos,gunDelta;
int []shotX=new int[501];
int []shotY=new int[501];
int []shotAlive=new int[501];
int []enemyX=new int[16];
int []enemyY=new int[16];
int []enemyAlive=new int[16];
public static void main(String a[])
 {
 Frame f=new game13();
 f.setTitle("game13");
 f.setSize(700,700);
 f.setBackground(Color.yellow);
 f.setVisible(true);
 }
 game13()
 {
  Thread th=new Thread(this);
  th.start();
  addWindowListener(new stopwin());
 }

 int state;
class stopwin extends WindowAdapter
{
 public void windowClosing(WindowEvent we)
 {
  System.exit(0);
 }
}

public void run()
{
// Three rows of five enemies in columns 3 to 7, at rows 10, 9 and 8.
index=1;
while(index<6)  {enemyX[index]=2+index;
       enemyY[index]=10;
       enemyAlive[index]=1;
      index=index+1;}

index=6;
while (index<11){enemyX[index]=index-3;
       enemyY[index]=9;
       enemyAlive[index]=1;
      index=index+1;}


index=11;
while (index<16){enemyX[index]=index-8;
       enemyY[index]=8;
       enemyAlive[index]=1;
      index=index+1;}


shots=1;
gunDelta=1;
int dx=1;
gunPos=5;
state=0;
while (state < 100) {
   gunDelta=1;
   if (Math.random()>0.5)
      {gunDelta=-1;}

   gunPos=gunPos+gunDelta;
   if (gunPos<1) {gunPos=1;}
   if (gunPos>10) {gunPos=10;}
   shotX[shots]=gunPos;
   shotY[shots]=0;
   shotAlive[shots]=1;
   shotIndex=1;
   while (shotIndex<shots){shotY[shotIndex]=shotY[shotIndex]+1;
                shotIndex=shotIndex+1;}
   index=1;
   while (index<16){enemyX[index]=enemyX[index]+dx;
         index=index+1;}
   int maxX=-999;
   index=1;
   while (index<16){if(enemyX[index]>maxX)
          {maxX=enemyX[index];}
         index=index+1;}
   int minX=999;
   index=1;
   while (index<16){if(enemyX[index]<minX)
          {minX=enemyX[index];}
         index=index+1;}
   int dy=0;
   // Example: the block starts in columns 3 to 7 and, after three ticks, is in 6 to 10; maxX is
   // then 10, so it turns left and drops one row.
   if (maxX>9) {dx=-1;}
   if (minX<2) {dx=1;}
   if (maxX>9) {dy=-1;}
   if (minX<2) {dy=-1;}
   index=1;
   while (index<16) {enemyY[index]=enemyY[index]+dy;
         index=index+1;}
   shotIndex=1;
   while (shotIndex<shots) {index=1;
         while (index<16) {   int hits=0;
          if (enemyX[index]==shotX[shotIndex])
             {hits=hits+1;}

          if (enemyY[index]==shotY[shotIndex])
             {hits=hits+1;}
              if (enemyAlive[index]==1)
              {hits=hits+1;}
              if (shotAlive[shotIndex]==1) 
              {hits=hits+1;}
          // a live shot on the same cell as a live enemy destroys both
          if (hits==4) {enemyAlive[index]=0;}
          if (hits==4) {shotAlive[shotIndex]=0;}
          index=index+1;}
         shotIndex=shotIndex+1;
         }
   int score=0;
   index=1;
   while (index<16) {if (enemyAlive[index]==0) {score=score+1;}
         index=index+1;}

   repaint();
   try{Thread.sleep(100);}catch(InterruptedException e){}

   shots=shots+1;
   // Either end condition lifts state above 100, which ends the loop; the final repaint then draws
   // the end screen.
   if (shots>50) {state=200;}
   if (score==15) {state=300;}

 }
repaint();
}
public void paint(Graphics g)
{
 if (state<100) {
 // Each cell is 50 px: column x is drawn at 100+50x and row y at 500-50y, so higher rows sit
 // nearer the top.
 g.fillRect(100+50*gunPos,600,50,50);
   int shotIndex=1;
   while (shotIndex<shots)
   {
   if (shotAlive[shotIndex]==1)
     {g.fillRect(100+50*shotX[shotIndex],500-50*shotY[shotIndex],10,10);}
	 shotIndex=shotIndex+1;
    }
 int index=1;
   while (index<16)
   {
   if (enemyAlive[index]==1)
     {g.fillRect(100+50*enemyX[index],500-50*enemyY[index],20, 20);}
	 index=index+1;
    }
 }
 if (state>100) {g.setColor(Color.blue);
     g.fillRect(0,0,700,700);
	 g.setColor(Color.black);
	 g.drawString("Clear",100,100);}

 }
}
